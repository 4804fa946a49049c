// Stand-in for Forge's VillagerRegistry: professions, their careers, and each career's trades by level.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.ZombieType;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;

public class VillagerRegistry {
    private static final VillagerRegistry INSTANCE = new VillagerRegistry();
    private final Map<ResourceLocation, VillagerProfession> professions = new LinkedHashMap<>();

    public static VillagerRegistry instance() {
        return INSTANCE;
    }

    public void register(VillagerProfession profession) {
        professions.put(profession.name, profession);
    }

    public Map<ResourceLocation, VillagerProfession> getRegistry() {
        return Collections.unmodifiableMap(professions);
    }

    /** Makes a zombie a zombie villager of a random villager kind. */
    public static void setRandomProfession(EntityZombie zombie, Random rand) {
        ZombieType[] villagerTypes = Arrays.stream(ZombieType.values()).filter(ZombieType::func_190154_b).toArray(ZombieType[]::new);
        zombie.func_189778_a(villagerTypes[rand.nextInt(villagerTypes.length)]);
    }

    public static class VillagerProfession {
        private final ResourceLocation name;
        private final List<VillagerCareer> careers = new ArrayList<>();

        /**
         * texture and zombieTexture are ignored here, while Forge keeps them for rendering.
         */
        public VillagerProfession(String name, String texture, String zombieTexture) {
            this.name = new ResourceLocation(name);
        }

        public VillagerCareer getCareer(int id) {
            return careers.get(id);
        }
    }

    public static class VillagerCareer {
        private final String name;
        private final Map<Integer, List<EntityVillager.ITradeList>> trades = new LinkedHashMap<>();

        public VillagerCareer(VillagerProfession parent, String name) {
            this.name = name;
            parent.careers.add(this);
        }

        public VillagerCareer addTrade(int level, EntityVillager.ITradeList... tradeLists) {
            trades.computeIfAbsent(level, key -> new ArrayList<>()).addAll(Arrays.asList(tradeLists));
            return this;
        }

        public List<EntityVillager.ITradeList> getTrades(int level) {
            return trades.getOrDefault(level, Collections.emptyList());
        }

        public String getName() {
            return name;
        }
    }
}
