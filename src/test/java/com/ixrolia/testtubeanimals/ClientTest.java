/*
 * Loads the mod once on the client side and checks what the client and JEI get from it. This
 * covers the chosen proxy, the JEI category, handler, catalyst item, descriptions and recipes, and
 * the slot layout of the gene table recipes. It also covers item tints, inventory models,
 * translated names, tooltips, the creative tab icon and sub-item lists. Two helpers collect a
 * stack's tooltip lines and compare stacks by item, metadata and NBT.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Items.ModItems;
import com.ixrolia.testtubeanimals.ModCompatibility.JEI.GeneTable.GeneTableRecipeJEI;
import com.ixrolia.testtubeanimals.Proxies.ClientProxy;
import com.ixrolia.testtubeanimals.api.DnaContent;
import com.ixrolia.testtubeanimals.api.Genes;
import com.ixrolia.testtubeanimals.api.Nutrients;

import java.util.*;

import mezz.jei.ModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.gui.RecipeLayout;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import static com.mojang.realmsclient.gui.ChatFormatting.*;
import static org.junit.Assert.*;

/** The mod loaded on the client side, and its JEI plugin. */
public class ClientTest {
    @BeforeClass
    public static void load() {
        LoadedMod.load(Side.CLIENT);
    }

    @Test
    public void theClientProxyLoadsBesideTheCommonParts() {
        // The client side picks the client proxy.
        assertTrue(TestTubeAnimals.proxy instanceof ClientProxy);
        assertNotNull(TestTubeAnimals.ANAESTHETIC);
        assertFalse(LoadedMod.jei.recipes.isEmpty());
    }

    @Test
    public void jeiShowsTheGeneTableRecipesBothWaysAndLaysThemOut() {
        ModRegistry jei = LoadedMod.jei;
        // Read before the size check; the next line confirms there is exactly one category.
        IRecipeCategory category = jei.recipeCategories.get(0);
        assertEquals(1, jei.recipeCategories.size());
        assertEquals("Gene Table", category.getTitle());
        IDrawable background = category.getBackground();
        // 162 × 54 is a grid of 9 × 3 cells of 18 pixels.
        assertEquals(162, background.getWidth());
        assertEquals(54, background.getHeight());
        // Drawing must not throw outside a real screen.
        background.draw(Minecraft.func_71410_x());

        IRecipeHandler handler = jei.recipeHandlers.get(0);
        assertEquals(1, jei.recipeHandlers.size());
        assertSame(GeneTableRecipeJEI.class, handler.getRecipeClass());
        // The single handler serves GeneTableRecipeJEI and belongs to the gene table category.
        assertEquals(category.getUid(), handler.getRecipeCategoryUid());
        int dnas = DnaContent.values().length;
        // Two recipes per DnaContent value: at 2i the split of value i, at 2i + 1 its rebuild, as
        // the loop below relies on.
        assertEquals(2 * dnas, jei.recipes.size());
        for (Object recipe : jei.recipes) assertTrue(handler.isRecipeValid(recipe));

        Map.Entry<ItemStack, List<String>> crafting = jei.craftingItems.entrySet().iterator().next();
        // Exactly one catalyst stack, the gene table's item form, tied only to this category.
        assertEquals(1, jei.craftingItems.size());
        assertSame(Item.func_150898_a(ModBlocks.GENETABLE), crafting.getKey().func_77973_b());
        assertEquals(Collections.singletonList(category.getUid()), crafting.getValue());

        Set<String> described = new HashSet<>();
        jei.descriptions.forEach((stack, keys) -> {
            // A key with no lang entry would translate to itself, so each first key must have one.
            assertNotEquals(keys.get(0), I18n.func_74838_a(keys.get(0)));
            // Item, DNA id and keys together, so two entries count once only if all three match.
            described.add(stack.func_77973_b().getRegistryName() + stack.func_77978_p().func_74779_i("uuid") + keys);
        });
        assertEquals(2 * dnas, described.size());

        // COW: a full COW tube to Four Legs, Milk Producer and an empty tube; and back
        int cow = 2 * Arrays.asList(DnaContent.values()).indexOf(DnaContent.COW);
        ItemStack tube = DnaContent.COW.getItemStack(ModItems.TESTTUBE, 1, new int[]{1, 1, 1});
        List<ItemStack> parts = Arrays.asList(Genes.Legs_4.getItemStack(1, true), Genes.Milk_Producer.getItemStack(1, true),
                DnaContent.EMPTY.getItemStack(ModItems.TESTTUBE));
        for (int way = 0; way < 2; way++) {
            GeneTableRecipeJEI recipe = (GeneTableRecipeJEI) jei.recipes.get(cow + way);
            // Way 0 splits the tube into parts; way 1 builds the tube back from them.
            List<ItemStack> in = way == 0 ? Collections.singletonList(tube) : parts, out = way == 0 ? parts : Collections.singletonList(tube);
            same(in, recipe.getInputs());
            same(out, recipe.getOutputs());
            RecipeLayout layout = new RecipeLayout();
            category.setRecipe(layout, recipe);
            assertEquals(24, layout.slots.size());
            for (int i = 0; i < 24; i++) {
                int panel = i / 12, cell = i % 12;
                // Twelve cells per panel, four wide; the first value is 1 on the left panel and 0
                // on the right. Example: i = 17 is panel 1, cell 5, giving {0, 108, 18}.
                assertArrayEquals(new int[]{1 - panel, 18 * (cell % 4) + 90 * panel, 18 * (cell / 4)}, layout.slots.get(i));
            }
            // Contents fill only the used cells: inputs from 0, outputs from 12.
            assertEquals(in.size() + out.size(), layout.contents.size());
            for (int i = 0; i < in.size(); i++) same(in.subList(i, i + 1), layout.contents.get(i));
            for (int i = 0; i < out.size(); i++) same(out.subList(i, i + 1), layout.contents.get(12 + i));
        }
    }

    @Test
    public void itemsAreTintedModelledAndNamedFromTheLangFile() {
        ItemColors colours = Minecraft.func_71410_x().func_184125_al();
        ItemStack cowTube = DnaContent.COW.getItemStack(ModItems.TESTTUBE);
        // Test tubes show the DNA colour on layer 1 and stay white, 0xffffffff, on layer 0.
        assertEquals(DnaContent.COW.getColour(), colours.func_186728_a(cowTube, 1));
        assertEquals(0xffffffff, colours.func_186728_a(cowTube, 0));
        cowTube.func_77978_p().func_74778_a("uuid", UUID.randomUUID().toString());
        // With an unknown uuid the tint falls back to the colour of MapColor.field_151660_b.
        assertEquals(MapColor.field_151660_b.field_76291_p, colours.func_186728_a(cowTube, 1));
        // Metadata 1 with no NBT is not tinted.
        assertEquals(0xffffffff, colours.func_186728_a(new ItemStack(ModItems.TESTTUBE, 1, 1), 1));
        ItemStack syringe = DnaContent.SQUID.getItemStack(ModItems.SYRINGE);
        assertEquals(DnaContent.SQUID.getColour(), colours.func_186728_a(syringe, 1));
        assertEquals(0xffffffff, colours.func_186728_a(syringe, 0));
        syringe.func_77978_p().func_74778_a("uuid", UUID.randomUUID().toString());
        assertEquals(MapColor.field_151660_b.field_76291_p, colours.func_186728_a(syringe, 1));
        ItemStack embryo = DnaContent.HUSK.getItemStack(ModItems.EMBRYO);
        // Embryos take AGARJELLY's colour on layer 1 and the DNA colour on layer 2.
        assertEquals(MapColor.field_151673_t.field_76291_p, colours.func_186728_a(embryo, 1));
        assertEquals(DnaContent.HUSK.getColour(), colours.func_186728_a(embryo, 2));
        embryo.func_77978_p().func_74778_a("uuid", UUID.randomUUID().toString());
        assertEquals(MapColor.field_151660_b.field_76291_p, colours.func_186728_a(embryo, 2));
        // The EMPTY embryo is untinted on layer 1.
        assertEquals(0xffffffff, colours.func_186728_a(DnaContent.EMPTY.getItemStack(ModItems.EMBRYO), 1));
        assertEquals(Nutrients.PYRO_NUTRIENTS.getColor().field_76291_p, colours.func_186728_a(Nutrients.PYRO_NUTRIENTS.getItemStack(), 0));
        // A nutrient without NBT is untinted, and one given a uuid is untinted too.
        assertEquals(0xffffffff, colours.func_186728_a(new ItemStack(ModItems.NUTRIENT), 0));
        ItemStack nutrient = Nutrients.PYRO_NUTRIENTS.getItemStack();
        nutrient.func_77978_p().func_74778_a("uuid", UUID.randomUUID().toString());
        assertEquals(0xffffffff, colours.func_186728_a(nutrient, 0));
        // Algae and agar jelly get their setColor colours on layer 0.
        assertEquals(MapColor.field_151648_G.field_76291_p, colours.func_186728_a(new ItemStack(ModItems.ALGAE), 0));
        assertEquals(0xffffffff, colours.func_186728_a(new ItemStack(ModItems.ALGAE), 1));
        assertEquals(MapColor.field_151673_t.field_76291_p, colours.func_186728_a(new ItemStack(ModItems.AGARJELLY), 0));

        List<Item> items = new ArrayList<>(ModItems.itemsToRender);
        for (Block block : ModBlocks.blocksToRender) items.add(Item.func_150898_a(block));
        // Covers the seeds added in PostBlocksInit and a block's item form.
        assertTrue(items.contains(ModItems.OPIUMPOPPYSEEDS) && items.contains(Item.func_150898_a(ModBlocks.GENEFRIDGE)));
        for (Item item : items) {
            // Meta 0 points at the registry name with variant "inventory", as ClientProxy
            // registers it.
            assertEquals(item.getRegistryName() + "#inventory", String.valueOf(ModelLoader.getCustomModel(item, 0)));
            String name = new ItemStack(item).func_82833_r();
            // An untranslated name would still start with "item." or "tile.".
            assertFalse(name, name.startsWith("item.") || name.startsWith("tile."));
        }
        // Test tubes have subtypes, so metadata 1 has a model as well.
        assertNotNull(ModelLoader.getCustomModel(ModItems.TESTTUBE, 1));
        assertEquals("Test Tube", new ItemStack(ModItems.TESTTUBE).func_82833_r());
        assertEquals("Centrifuge", new ItemStack(ModBlocks.CENTRIFUGE).func_82833_r());
        // The name comes from the "unlocalised" tag that Nutrient reads from the stack.
        assertEquals("Pyro Nutrients", Nutrients.PYRO_NUTRIENTS.getItemStack().func_82833_r());
    }

    @Test
    public void tooltipsTabIconAndSubItems() {
        ItemStack gene = Genes.Milk_Producer.getItemStack(1, true);
        gene.func_77978_p().func_74783_a("percentage", new int[]{0, 1, 2, 3});
        gene.func_77978_p().func_74757_a("chilled", true);
        // Pips 0, 1, 2 and 3 show as a purple "-", a gold "$", a dark red "X" and a gold "$"; the
        // chilled flag adds a blank line and "Chilled".
        assertEquals(Arrays.asList("Sequence:", DARK_PURPLE + "-" + RESET + GOLD + "$" + RESET
                + DARK_RED + "X" + RESET + GOLD + "$" + RESET, "", AQUA + "Chilled"), tooltip(gene));
        // A gene with no percentage tag has no tooltip.
        assertEquals(Collections.emptyList(), tooltip(Genes.Milk_Producer.getItemStack()));
        assertEquals(Collections.singletonList(WHITE + "Contains: " + AQUA + "Husk" + RESET),
                tooltip(DnaContent.HUSK.getItemStack(ModItems.EMBRYO)));
        assertEquals(Collections.singletonList(AQUA + "Empty" + RESET), tooltip(DnaContent.EMPTY.getItemStack(ModItems.EMBRYO)));
        assertEquals(Collections.singletonList(AQUA + "Empty" + RESET), tooltip(DnaContent.EMPTY.getItemStack(ModItems.SYRINGE)));
        String husk = WHITE + "Contains: " + AQUA + "Husk" + RESET;
        // An empty pip array shows only the Contains line, with no Sequence.
        assertEquals(Collections.singletonList(husk), tooltip(DnaContent.HUSK.getItemStack(ModItems.TESTTUBE, 1, new int[0])));
        // Pips {1, 0} show as a gold "$" then a purple "-".
        assertEquals(Arrays.asList(husk, "Sequence:", GOLD + "$" + RESET + DARK_PURPLE + "-" + RESET),
                tooltip(DnaContent.HUSK.getItemStack(ModItems.TESTTUBE, 1, new int[]{1, 0})));

        ItemStack icon = TestTubeAnimals.creativeTab.func_151244_d();
        assertSame(ModItems.TESTTUBE, icon.func_77973_b());
        assertEquals(1, icon.func_77960_j());
        // The tab icon is a filled test tube, metadata 1, holding PIG's DNA.
        assertSame(DnaContent.PIG, DnaContent.uuidLookup(icon.func_77978_p().func_74779_i("uuid")));

        List<ItemStack> embryos = new ArrayList<>(), genes = new ArrayList<>();
        ModItems.EMBRYO.func_150895_a(ModItems.EMBRYO, TestTubeAnimals.creativeTab, embryos);
        ModItems.GENE.func_150895_a(ModItems.GENE, TestTubeAnimals.creativeTab, genes);
        // One DnaContent value fewer than the total gives embryos, each with metadata 1; genes
        // likewise leave one value out.
        assertEquals(DnaContent.values().length - 1, embryos.size());
        for (ItemStack e : embryos) assertEquals(1, e.func_77960_j());
        assertEquals(Genes.values().length - 1, genes.size());
        for (ItemStack g : genes) assertFalse(g.func_82833_r().startsWith("gene."));
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // Passes a null player and the non-advanced view.
        stack.func_77973_b().func_77624_a(stack, null, lines, false);
        return lines;
    }

    /**
     * Compares stacks by item identity, metadata and NBT, one position at a time.
     */
    private static void same(List<?> expected, List<?> actual) {
        assertEquals(expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            ItemStack e = (ItemStack) expected.get(i), a = (ItemStack) actual.get(i);
            assertSame(e.func_77973_b(), a.func_77973_b());
            assertEquals(e.func_77960_j(), a.func_77960_j());
            assertEquals(e.func_77978_p(), a.func_77978_p());
        }
    }
}
