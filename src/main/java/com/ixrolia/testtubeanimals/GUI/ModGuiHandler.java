/*
 * Turns a GUI id and block position into a container whose slots match that machine, and on the
 * client wraps the same container in a ModGui. The server side builds the slot list for each id,
 * mostly as grids through addGrid with a slot constructor passed as a SlotFactory. The client
 * reuses the server method, so both sides list the same slots at the same indices, which container
 * syncing relies on.
 */
package com.ixrolia.testtubeanimals.GUI;

import com.ixrolia.testtubeanimals.GUI.Slots.AnaestheticSingeItemSlot;
import com.ixrolia.testtubeanimals.GUI.Slots.GeneSingleItemSlot;
import com.ixrolia.testtubeanimals.GUI.Slots.GeneSlot;
import com.ixrolia.testtubeanimals.GUI.Slots.MotorSingeItemSlot;
import com.ixrolia.testtubeanimals.GUI.Slots.NutrientSlot;
import com.ixrolia.testtubeanimals.GUI.Slots.SalineBagSingleItemSlot;
import com.ixrolia.testtubeanimals.GUI.Slots.TestTubeAndGeneSingleItemSlot;
import com.ixrolia.testtubeanimals.GUI.Slots.TestTubeFilledSingeItemSlot;
import com.ixrolia.testtubeanimals.GUI.Slots.TestTubeSingeItemSlot;
import com.ixrolia.testtubeanimals.Items.Embryo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

// GUI ids: 0 centrifuge, 1 DNA splicer, 2 test tube rack, 3 incubator, 4 gene table, 5 gene fridge
public class ModGuiHandler implements IGuiHandler {

    /**
     * Matches the four-argument constructors of the slot classes, so each can be passed as a
     * constructor reference.
     */
    private interface SlotFactory {
        Slot create(IInventory inventory, int index, int xPosition, int yPosition);
    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The tile entity at the position must implement IInventory, or the cast throws.
        IInventory machine = (IInventory) world.func_175625_s(new BlockPos(x, y, z));
        List<Slot> slots = new ArrayList<>();

        switch (ID) {
            case 0: // eight test tubes and the motor
                // Indices 0 to 7 in one row at x 8, 26 and so on up to 134; the motor takes index
                // 8.
                addGrid(slots, TestTubeFilledSingeItemSlot::new, machine, 0, 8, 1, 8, 20);
                slots.add(new MotorSingeItemSlot(machine, 8, 80, 50));
                break;
            case 1: // two samples of a gene and the spliced result
                // Indices 0 to 2 at x 44, 62 and 80.
                addGrid(slots, GeneSingleItemSlot::new, machine, 0, 3, 1, 44, 35);
                break;
            case 2:
                // Three test tube slots, indices 0 to 2, at x 62, 80 and 98.
                addGrid(slots, TestTubeSingeItemSlot::new, machine, 0, 3, 1, 62, 35);
                break;
            case 3: // saline bag, four nutrients, embryo, anaesthetic
                slots.add(new SalineBagSingleItemSlot(machine, 0, 8, 35));
                // The grid starts at index 1 because the saline bag holds 0; nutrients take 1 to
                // 4.
                addGrid(slots, NutrientSlot::new, machine, 1, 4, 1, 44, 35);
                // An inline slot that accepts only Embryo items.
                slots.add(new Slot(machine, 5, 134, 35) {
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return stack.func_77973_b() instanceof Embryo;
                    }
                });
                slots.add(new AnaestheticSingeItemSlot(machine, 6, 152, 35));
                break;
            case 4: // 4x3 inputs, 4x3 outputs
                addGrid(slots, TestTubeAndGeneSingleItemSlot::new, machine, 0, 4, 3, 8, 17);
                // Starting at 12 puts the outputs at indices 12 to 23, right after the twelve
                // inputs.
                addGrid(slots, TestTubeAndGeneSingleItemSlot::new, machine, 12, 4, 3, 98, 17);
                break;
            case 5:
                // Fifteen slots, indices 0 to 14, five wide and three high.
                addGrid(slots, GeneSlot::new, machine, 0, 5, 3, 44, 17);
                break;
            default:
                // An unknown id opens nothing, and the client method then returns null too.
                return null;
        }
        return new ModContainer(machine, player.field_71071_by, slots);
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The null check covers the default branch of the server method.
        ModContainer container = (ModContainer) getServerGuiElement(ID, player, world, x, y, z);
        return container == null ? null : new ModGui(container);
    }

    /**
     * Fills rows top to bottom and columns left to right, 18 pixels apart, with index firstIndex +
     * column + row × columns.
     */
    private static void addGrid(List<Slot> slots, SlotFactory factory, IInventory machine, int firstIndex, int columns, int rows, int x, int y) {
        for (int row = 0; row < rows; ++row) {
            for (int column = 0; column < columns; ++column) {
                // Example: the gene table's output grid at row 2, column 3 gives index 12 + 3 + 8
                // = 23 at (152, 53).
                slots.add(factory.create(machine, firstIndex + column + row * columns, x + column * 18, y + row * 18));
            }
        }
    }
}
