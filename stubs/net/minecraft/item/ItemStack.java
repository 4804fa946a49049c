// Stand-in for Minecraft's ItemStack: an item, a size, a damage (its metadata) and a tag.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int amount) {
        this(block, amount, 0);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        this.field_77994_a = amount;
        this.itemDamage = meta;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = Item.func_111206_d(tag.func_74779_i("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), Math.max(0, tag.func_74765_d("Damage")));
        if (tag.func_150297_b("tag", 10)) stack.stackTagCompound = tag.func_74775_l("tag");
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74778_a("id", item.getRegistryName().toString());
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) tag.func_74782_a("tag", stackTagCompound.func_74737_b());
        return tag;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public void func_77964_b(int damage) {
        itemDamage = damage;
    }

    public int func_77958_k() {
        return item.func_77612_l();
    }

    /**
     * The random source goes unused here, so an Unbreaking enchantment never spares any damage and
     * an Unbreakable tag does not stop it, unlike Minecraft.
     */
    public boolean func_96631_a(int amount, Random random) {
        if (func_77958_k() <= 0) return false;
        itemDamage += amount;
        return itemDamage > func_77958_k();
    }

    public boolean func_77942_o() {
        return stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = (NBTTagCompound) stackTagCompound.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = amount;
        field_77994_a -= amount;
        return split;
    }

    public boolean func_82837_s() {
        return func_77942_o() && stackTagCompound.func_74775_l("display").func_150297_b("Name", 8);
    }

    /**
     * The name comes straight from the unlocalized name here, bypassing
     * Item.getItemStackDisplayName, which Minecraft calls and items may override.
     */
    public String func_82833_r() {
        return func_82837_s() ? stackTagCompound.func_74775_l("display").func_74779_i("Name") : I18n.func_74838_a(item.func_77667_c(this) + ".name").trim();
    }

    public ItemStack func_151001_c(String name) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.func_150297_b("display", 10)) stackTagCompound.func_74782_a("display", new NBTTagCompound());
        stackTagCompound.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    @Override
    public String toString() {
        // Minecraft's toString shows the item's unlocalized name, not its registry name, and
        // leaves the tag out.
        return field_77994_a + "x" + item.getRegistryName() + "@" + itemDamage + (stackTagCompound == null ? "" : " " + stackTagCompound);
    }
}
