// Stand-in for Minecraft's EntityVillager: a villager of a Forge profession.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class EntityVillager extends EntityAgeable {
    private VillagerRegistry.VillagerProfession profession;

    public EntityVillager(World world) {
        super(world);
    }

    public void setProfession(VillagerRegistry.VillagerProfession profession) {
        this.profession = profession;
    }

    public VillagerRegistry.VillagerProfession getProfessionForge() {
        return profession;
    }

    public interface ITradeList {
        void func_179401_a(MerchantRecipeList recipeList, Random random);
    }
}
