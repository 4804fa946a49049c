// Stand-in for Minecraft's Item (with Forge's additions).
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** The item registry, by registry name. */
    public static final Map<ResourceLocation, Item> field_150901_e = new HashMap<>();
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    private String unlocalizedName;
    private int maxStackSize = 64;
    private int maxDamage;
    private boolean hasSubtypes;
    private Item containerItem;

    public static Item func_150898_a(Block block) {
        return BLOCK_TO_ITEM.get(block);
    }

    /**
     * Only registry names are looked up here; Minecraft's getByNameOrId also accepts a numeric
     * item id when the name is not found.
     */
    public static Item func_111206_d(String id) {
        return field_150901_e.get(new ResourceLocation(id));
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + unlocalizedName;
    }

    /**
     * The tab is ignored here, while Minecraft's item keeps it.
     */
    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public Item func_77627_a(boolean subtypes) {
        hasSubtypes = subtypes;
        return this;
    }

    public boolean func_77614_k() {
        return hasSubtypes;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77642_a(Item container) {
        containerItem = container;
        return this;
    }

    public boolean hasContainerItem(ItemStack stack) {
        return containerItem != null;
    }

    public ItemStack getContainerItem(ItemStack stack) {
        return hasContainerItem(stack) ? new ItemStack(containerItem) : null;
    }

    public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> subItems) {
        subItems.add(new ItemStack(item));
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return false;
    }

    public boolean hasCustomEntity(ItemStack stack) {
        return false;
    }

    public Entity createEntity(World world, Entity location, ItemStack stack) {
        return null;
    }

    public int getEntityLifespan(ItemStack stack, World world) {
        return 6000;
    }

    /**
     * Only IRON is declared, with only a harvest level; Minecraft's enum also has WOOD, STONE,
     * DIAMOND and GOLD.
     */
    public enum ToolMaterial {
        IRON(2);

        private final int harvestLevel;

        ToolMaterial(int harvestLevel) {
            this.harvestLevel = harvestLevel;
        }

        public int func_77996_d() {
            return harvestLevel;
        }
    }
}
