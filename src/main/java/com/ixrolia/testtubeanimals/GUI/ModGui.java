/*
 * Draws a machine's screen from its ModContainer: one background texture for every machine, the
 * machine's display name, and, only when the machine is an incubator holding an embryo, the
 * embryo's translated name and its nutrient count.
 */
package com.ixrolia.testtubeanimals.GUI;

import com.ixrolia.testtubeanimals.TestTubeAnimals;
import com.ixrolia.testtubeanimals.TileEntities.IncubatorTileEntity;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

// The screen of a machine: its name, and for the incubator the embryo and its nutrient stage
public class ModGui extends GuiContainer {
    /**
     * One texture for all machines; the slot layout comes from the container, not from this class.
     */
    private static final ResourceLocation background = new ResourceLocation(TestTubeAnimals.MODID, "textures/gui/container/machine.png");
    private final IInventory machine;

    public ModGui(ModContainer container) {
        super(container);
        this.machine = container.getMachine();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.field_146297_k.func_110434_K().func_110577_a(background);
        // Copies the top-left region of the texture, the size of the GUI, to the GUI's position on
        // screen.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // Foreground coordinates are relative to the GUI's corner, so (8, 6) sits just inside the
        // top-left edge.
        this.field_146289_q.func_78276_b(machine.func_145748_c_().func_150260_c(), 8, 6, 0x404040);

        // Both the type and the embryo are checked, so getEmbryo is never dereferenced while it is
        // null.
        if (machine instanceof IncubatorTileEntity && ((IncubatorTileEntity) machine).getEmbryo() != null) {
            IncubatorTileEntity incubator = (IncubatorTileEntity) machine;
            this.field_146289_q.func_78276_b(I18n.func_74838_a(incubator.getEmbryo().getUnlocalisedName()), 8, 56, 0x404040);
            // Example: a processing count of 2 with a requirement of 4 prints "2/4" at the right
            // of the same row.
            this.field_146289_q.func_78276_b(incubator.getProcessingNutrientX() + "/" + incubator.getIncubatorRequirementCount(), 134, 56, 0x404040);
        }
    }
}
