/*
 * Gives objects an integer anaesthetic count through a Forge capability, which Storage saves and
 * loads as a single NBT int, and counts it down once per server tick. Living updates find entities
 * whose count is above zero and put them in a tracking list. The end-of-tick handler lowers each
 * tracked count by one. At zero or below it clamps the count to 0, calls func_94061_f(false) on
 * the entity and drops it from the list. A count of 40 therefore lasts 40 server ticks from the
 * first update that sees it.
 */
package com.ixrolia.testtubeanimals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class AnaestheticHandler {

    /**
     * Entities being counted down. onEntityUpdate fills the list and serverTick empties it; the
     * contains check before each add keeps out duplicates.
     */
    private List<EntityLiving> anaesthetisedEntities = new ArrayList<>();

    @SubscribeEvent
    public void onEntityConstruct(AttachCapabilitiesEvent evt) {
        // Attaches a fresh provider on each event, and each provider holds its own instance, so
        // counts are never shared between objects.
        evt.addCapability(new ResourceLocation(TestTubeAnimals.MODID, "IAnaesthetised"), new ICapabilitySerializable<NBTTagInt>() {

            IAnaesthetised inst = TestTubeAnimals.ANAESTHETIC.getDefaultInstance();

            @Override
            public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
                return capability == TestTubeAnimals.ANAESTHETIC;
            }

            @Override
            public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
                // Any other capability gets null, matching hasCapability.
                return capability == TestTubeAnimals.ANAESTHETIC ? TestTubeAnimals.ANAESTHETIC.<T>cast(inst) : null;
            }

            @Override
            public NBTTagInt serializeNBT() {
                // The cast holds because Storage.writeNBT always builds an NBTTagInt.
                return (NBTTagInt) TestTubeAnimals.ANAESTHETIC.getStorage().writeNBT(TestTubeAnimals.ANAESTHETIC, inst, null);
            }

            @Override
            public void deserializeNBT(NBTTagInt nbt) {
                TestTubeAnimals.ANAESTHETIC.getStorage().readNBT(TestTubeAnimals.ANAESTHETIC, inst, null, nbt);
            }
        });
    }

    @SubscribeEvent
    public void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
        if(!(event.getEntity() instanceof EntityLiving))
            return;
        EntityLiving entity = (EntityLiving) event.getEntity();
        IAnaesthetised anaesthetised = entity.getCapability(TestTubeAnimals.ANAESTHETIC, null);
        if(anaesthetised != null) {
            // Only positive counts start tracking, so entities at 0, the DefaultImpl starting
            // value, are skipped.
            if(!anaesthetisedEntities.contains(entity) && anaesthetised.getAnaestheticTime() > 0) {
                anaesthetisedEntities.add(entity);
            }
        }
    }

    @SubscribeEvent
    public void serverTick(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires in both its START and END phases; acting only on END keeps the
        // decrement to one per tick.
        if(event.phase != TickEvent.Phase.END)
            return;
        // Removals are collected and applied after the loop, because removing from an ArrayList
        // inside its own forEach throws ConcurrentModificationException.
        List<EntityLiving> toRemove = new ArrayList<>();
        anaesthetisedEntities.forEach(entity -> {
            IAnaesthetised anaesthetised = entity.getCapability(TestTubeAnimals.ANAESTHETIC, null);
            if(anaesthetised != null) {
                if(!anaesthetisedEntities.contains(entity))
                    anaesthetisedEntities.add(entity);
                anaesthetised.setAnaestheticTime(anaesthetised.getAnaestheticTime() - 1);
                if(anaesthetised.getAnaestheticTime() <= 0) {
                    anaesthetised.setAnaestheticTime(0);
                    entity.func_94061_f(false);
                    toRemove.add(entity);
                }
            }
        });
        toRemove.forEach(anaesthetisedEntities::remove);
    }

    public interface IAnaesthetised {
        int getAnaestheticTime();

        void setAnaestheticTime(int value);
    }

    public static class DefaultImpl implements IAnaesthetised {
        private int anaestheticTime = 0;

        @Override
        public int getAnaestheticTime() {
            return anaestheticTime;
        }

        @Override
        public void setAnaestheticTime(int value) {
            anaestheticTime = value;
        }
    }

    /**
     * A saved tag holds only the count as an NBTTagInt; readNBT casts whatever tag it gets to
     * NBTTagInt, so any other tag type throws ClassCastException.
     */
    public static class Storage implements Capability.IStorage<IAnaesthetised> {
        @Override
        public NBTTagInt writeNBT(Capability<IAnaesthetised> capability, IAnaesthetised instance, EnumFacing side) {
            return new NBTTagInt(instance.getAnaestheticTime());
        }

        @Override
        public void readNBT(Capability<IAnaesthetised> capability, IAnaesthetised instance, EnumFacing side, NBTBase nbt) {
            instance.setAnaestheticTime(((NBTTagInt)nbt).func_150287_d());
        }
    }
}
