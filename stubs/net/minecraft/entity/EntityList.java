// Stand-in for Minecraft's EntityList: makes an entity from its name.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.world.World;

public class EntityList {
    /**
     * Only these mobs are known here. Minecraft's list also holds golems, snowmen, minecarts and
     * projectiles, whose names give null in this stub.
     */
    private static final Map<String, Function<World, Entity>> byName = new HashMap<>();

    static {
        byName.put("Pig", EntityPig::new);
        byName.put("Sheep", EntitySheep::new);
        byName.put("Cow", EntityCow::new);
        byName.put("MushroomCow", EntityMooshroom::new);
        byName.put("Chicken", EntityChicken::new);
        byName.put("Squid", EntitySquid::new);
        byName.put("Wolf", EntityWolf::new);
        byName.put("Ozelot", EntityOcelot::new);
        byName.put("Bat", EntityBat::new);
        byName.put("Rabbit", EntityRabbit::new);
        byName.put("Villager", EntityVillager::new);
        byName.put("EntityHorse", EntityHorse::new);
        byName.put("Skeleton", EntitySkeleton::new);
        byName.put("Zombie", EntityZombie::new);
        byName.put("Creeper", EntityCreeper::new);
        byName.put("Spider", EntitySpider::new);
        byName.put("Slime", EntitySlime::new);
        byName.put("Ghast", EntityGhast::new);
        byName.put("PigZombie", EntityPigZombie::new);
        byName.put("Enderman", EntityEnderman::new);
        byName.put("Endermite", EntityEndermite::new);
        byName.put("Silverfish", EntitySilverfish::new);
        byName.put("CaveSpider", EntityCaveSpider::new);
        byName.put("Blaze", EntityBlaze::new);
        byName.put("LavaSlime", EntityMagmaCube::new);
        byName.put("Witch", EntityWitch::new);
        byName.put("Guardian", EntityGuardian::new);
        byName.put("Shulker", EntityShulker::new);
        byName.put("PolarBear", EntityPolarBear::new);
        byName.put("EnderDragon", EntityDragon::new);
        byName.put("WitherBoss", EntityWither::new);
    }

    public static Entity func_188429_b(String name, World world) {
        Function<World, Entity> factory = byName.get(name);
        return factory == null ? null : factory.apply(world);
    }
}
