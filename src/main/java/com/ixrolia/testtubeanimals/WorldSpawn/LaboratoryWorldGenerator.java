/*
 * Places occasional underground laboratories in the overworld during chunk generation. Each
 * overworld chunk has a 1 in 100 chance of a lab at a random column inside the chunk and a height
 * from 0 to 29, and 9 in 10 of those labs are abandoned. spawnLab fills a 15 by 15 area, 7 layers
 * tall, in one pass and decides each block from its x, y and z offsets, so a later rule in the
 * loop body overwrites an earlier one at the same position. Labs that are not abandoned flag their
 * racks and other lootable tile entities as waiting for loot, and they get one villager with the
 * scientist profession.
 */
package com.ixrolia.testtubeanimals.WorldSpawn;

import com.ixrolia.testtubeanimals.Blocks.Centrifuge;
import com.ixrolia.testtubeanimals.Blocks.ModBlocks;
import com.ixrolia.testtubeanimals.Blocks.OpiumPoppyCrop;
import com.ixrolia.testtubeanimals.Blocks.TestTubeRack;
import com.ixrolia.testtubeanimals.Proxies.CommonProxy;
import com.ixrolia.testtubeanimals.api.ILootable;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockFurnace;
import net.minecraft.block.BlockLever;
import net.minecraft.block.BlockSlab;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

public class LaboratoryWorldGenerator implements IWorldGenerator {
    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
            IChunkProvider chunkProvider) {
        // Only dimension 0 gets labs; -1, 1 and any other id do nothing.
        switch (world.field_73011_w.getDimension()) {
        case 0:
            spawnOverworld(world, rand, chunkX, chunkZ);
            break;
        case -1:
            break;
        case 1:
            break;
        }
    }

	private void spawnOverworld(World world, Random rand, int chunkX, int chunkZ) {
		// nextInt(100) == 1 is true for one value out of 100, so about one chunk in a hundred gets
		// a lab.
		if (rand.nextInt(100) == 1) {
			// The corner lies inside this chunk, but the lab reaches up to 14 blocks past it, so
			// it can extend into neighbouring chunks.
			int x = (chunkX * 16) + rand.nextInt(16);
            int y = rand.nextInt(30);
			int z = (chunkZ * 16) + rand.nextInt(16);
			// mostly abandoned labs
			spawnLab(rand, world, new BlockPos(x, y, z), rand.nextInt(10) != 1);
        }
    }

	private void spawnLab(Random rand, World world, BlockPos pos, boolean abandoned) {
		// Horizontal offsets run from 0 to size - 1 and vertical ones from 0 to height, so y ==
		// height is the layer above the ceiling.
		int size = 15;
		int height = 6;
		for (int z = 0; z < size; z++) {
			for (int x = 0; x < size; x++) {
				for (int y = 0; y < height + 1; y++) {
					BlockPos actualBlockPos = pos.func_177982_a(x, y, z);
					// In an abandoned lab each position first gets field_150321_G with chance 1 in
					// 10, since only 9 passes > 8; every other position becomes air, and the rules
					// below overwrite the structural positions.
					if (abandoned && rand.nextInt(10) > 8) {
						world.func_175656_a(actualBlockPos, Blocks.field_150321_G.func_176223_P());
					} else {
						world.func_175698_g(actualBlockPos);
					}
					// Floors and ceilings
					if (y == 0 || y == height - 1) {
						world.func_175656_a(actualBlockPos, Blocks.field_150339_S.func_176223_P());
					}
					// Redstone wire on the roof
					if (y == height) {
						world.func_175656_a(actualBlockPos, Blocks.field_150488_af.func_176223_P());
					}
					// Outer walls
					if (x == 0 && y != height || x == size - 1 && y != height) {
						world.func_175656_a(actualBlockPos, Blocks.field_150339_S.func_176223_P());
					}
					// Together with the x check above, this makes every border column wall from
					// floor to ceiling; y != height leaves the top layer to the wire.
					if (z == 0 && y != height || z == size - 1 && y != height) {
						world.func_175656_a(actualBlockPos, Blocks.field_150339_S.func_176223_P());
					}

					// lights
					if (y == height - 1 && x % 2 == 1 && z % 2 == 1) {
						// Lamps replace ceiling blocks where x and z are both odd, a 7 by 7 grid
						// from offset 1 to 13.
						world.func_175656_a(actualBlockPos, Blocks.field_150379_bu.func_176223_P()); // redstone lamp
					}
					// main lever. turns off lights in abandoned style :>
					if (y == height - 2 && x == Math.floor(size / 2) && z == Math.floor(size / 2)) {
						// size / 2 is integer division and gives 7, so the lever sits over the
						// centre column at y 4, one below the ceiling; its boolean property is set
						// to !abandoned and its orientation to DOWN_Z.
						world.func_175656_a(actualBlockPos,
								Blocks.field_150442_at.func_176223_P()
										.func_177226_a(BlockLever.field_176359_b, !abandoned).func_177226_a(
												BlockLever.field_176360_a,
												BlockLever.EnumOrientation.DOWN_Z));
					}


					// Lays a top slab along the inner row x = 1 for z 1 to 13 at y 1; the
					// farmland, furnace, crafting table and gene table cases below later replace
					// it at their z.
					if (y == 1 && x == 1 && z != 0 && z != size - 1) {
						world.func_175656_a(actualBlockPos, Blocks.field_150376_bx.func_176223_P().func_177226_a(
								BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.TOP));
					}

					// shelves on the east half of the lab
					if (x > Math.floor(size / 2) && x % 2 == 1 && z >= 2 && x < size - 1 && z < size - 2 && y > 0 && y < height - 1) {
						// test tube racks on slab shelves
						if (z < size - 3 && z > 2) {
							// Shelves stand at x 9, 11 and 13 for y 1 to 4; for z 3 to 11, odd y
							// gets a top slab and even y (2 or 4) a rack, while the end rows z 2
							// and 12 get field_150344_f at y 1 to 3.
							if (y % 2 == 1) {
								world.func_175656_a(actualBlockPos, Blocks.field_150376_bx.func_176223_P().func_177226_a(
										BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.TOP));
							} else if (y % 2 == 0 && y < height) {
								// An abandoned lab keeps a rack with chance 21 in 100 (values 0 to
								// 20); every other rack position becomes air.
								if (abandoned && rand.nextInt(100) > 20) {
									world.func_175698_g(actualBlockPos);
								} else {
									// The rack is placed showing three tubes. In a staffed lab its
									// tile entity, if present, is flagged, so the tick keeps that
									// look until generateLoot runs; in an abandoned lab the flag
									// stays false, and the tick clears the tubes to match the
									// empty slots.
									world.func_175656_a(actualBlockPos,
											ModBlocks.TESTTUBERACK.func_176223_P()
													.func_177226_a(TestTubeRack.FACING,
															TestTubeRack.FacingSimple.EW)
													.func_177226_a(TestTubeRack.TT0, true)
													.func_177226_a(TestTubeRack.TT1, true)
													.func_177226_a(TestTubeRack.TT2, true));
									IInventory tileEntity =
											(IInventory) world.func_175625_s(actualBlockPos);
									if (tileEntity != null && !abandoned) {
										((ILootable) tileEntity).setWaitingForLoot(true);
									}
								}
							}
						} else {
							if (y < height - 2) {
								world.func_175656_a(actualBlockPos, Blocks.field_150344_f.func_176223_P());
							}
						}
					}

					// Machines run along x = 1 at y 2, chosen by z; z 4 and 14 have no case and
					// keep what earlier rules put there.
					if (y == 2 && x == 1 && z > 0 && z <= size - 1) {
						switch (z) {
							// opium poppies on farmland
							case 2:
							case 3:
							case 1: {
								// Farmland goes one block below each poppy at z 1 to 3; an
								// abandoned lab gets the crop at its maximum age, and a staffed
								// one gets a random age from 0 to one below the maximum.
								world.func_175656_a(actualBlockPos.func_177982_a(0, -1, 0), Blocks.field_150458_ak.func_176223_P());
								int poppyMaxAge = ((BlockCrops) ModBlocks.OPIUMPOPPYCROP).func_185526_g();
								world.func_175656_a(
										actualBlockPos,
										ModBlocks.OPIUMPOPPYCROP.func_176223_P().func_177226_a(
												OpiumPoppyCrop.field_176488_a,
										abandoned ? poppyMaxAge
												: rand.nextInt(poppyMaxAge)));
								break;
							}
							// Incubator 1
						case 5: {
									// In an abandoned lab each machine case is skipped with chance
									// 2 in 10 (values 0 and 1), leaving the position as the
									// earlier steps made it.
									if (abandoned && rand.nextInt(10) <= 1) {
										break;
									}
									world.func_175656_a(actualBlockPos,
											ModBlocks.INCUBATOR.func_176223_P().func_177226_a(
													Centrifuge.FACING, EnumFacing.WEST));
									break;
								}
							// Incubator 2
						case 6: {
								if (abandoned && rand.nextInt(10) <= 1) {
									break;
								}
								world.func_175656_a(actualBlockPos,
										ModBlocks.INCUBATOR.func_176223_P().func_177226_a(
												Centrifuge.FACING, EnumFacing.WEST));
								break;
							}
							// Incubator 3
						case 7: {
								if (abandoned && rand.nextInt(10) <= 1) {
									break;
								}
								world.func_175656_a(actualBlockPos,
										ModBlocks.INCUBATOR.func_176223_P().func_177226_a(
												Centrifuge.FACING, EnumFacing.WEST));
								break;
							}
							// DNA splicer
						case 8: {
									if (abandoned && rand.nextInt(10) <= 1) {
										break;
									}
									world.func_175656_a(actualBlockPos, ModBlocks.DNASPLICER
											.func_176223_P().func_177226_a(Centrifuge.FACING, EnumFacing.WEST));
									break;
								}
							// empty slot
						case 9: {
								if (abandoned && rand.nextInt(10) <= 1) {
									break;
								}
								world.func_175698_g(actualBlockPos);
								break;
							}
							// Gene table
						case 10: {
									// The block below is cleared before the skip check, so a
									// skipped gene table still leaves a gap at y 1.
									world.func_175698_g(actualBlockPos.func_177982_a(0, -1, 0));
									if (abandoned && rand.nextInt(10) <= 1) {
										break;
									}
									world.func_175656_a(actualBlockPos.func_177982_a(0, -1, 0),
											ModBlocks.GENETABLE.func_176223_P().func_177226_a(
													Centrifuge.FACING, EnumFacing.WEST));
									break;
								}
							// Centrifuge
						case 11: {
								if (abandoned && rand.nextInt(10) <= 1) {
									break;
								}
								world.func_175656_a(actualBlockPos,
										ModBlocks.CENTRIFUGE.func_176223_P().func_177226_a(Centrifuge.FACING,
												EnumFacing.WEST));
								break;
							}
							// furnace
						case 12: {
								if (abandoned && rand.nextInt(10) <= 1) {
									break;
								}
								// The furnace and crafting table are placed one block lower, at y
								// 1.
								world.func_175656_a(actualBlockPos.func_177982_a(0, -1, 0),
										Blocks.field_150460_al.func_176223_P().func_177226_a(
												BlockFurnace.field_176447_a, EnumFacing.WEST));
								break;
							}
							// crafting table
						case 13: {
								if (abandoned && rand.nextInt(10) <= 1) {
									break;
								}
								world.func_175656_a(actualBlockPos.func_177982_a(0, -1, 0),
										Blocks.field_150462_ai.func_176223_P());
								break;
							}
						default:
							break;
						}
						// Any tile entity now at this position that implements ILootable gets its
						// loot flag set to !abandoned, so machines in a staffed lab wait for loot.
						IInventory tileEntity = (IInventory) world.func_175625_s(actualBlockPos);
						if (tileEntity != null && tileEntity instanceof ILootable) {
							((ILootable) tileEntity).setWaitingForLoot(!abandoned);
						}
					}
				}
			}
		}

		// spawn scientists...
		if (!abandoned) {
			// One villager is placed at offset (2, 2, 3) from the lab corner with a random yaw,
			// and that yaw is copied into its two other rotation fields before func_72838_d adds
			// it to the world.
			Entity entity = EntityList.func_188429_b("Villager", world);
			if (entity instanceof EntityLivingBase) {
				EntityLiving entityliving = (EntityLiving) entity;

				entity.func_70012_b(pos.func_177958_n() + 2,
									pos.func_177956_o() + 2,
									pos.func_177952_p() + 3,
									MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
				entityliving.field_70759_as = entityliving.field_70177_z;
				entityliving.field_70761_aq = entityliving.field_70177_z;
				entityliving.func_180482_a(world.func_175649_E(new BlockPos(entityliving)), null);
				if (entityliving instanceof EntityVillager) {
					EntityVillager villager = (EntityVillager) entityliving;
					// Only an EntityVillager gets the profession from CommonProxy.scientist; any
					// other living entity is spawned unchanged.
					villager.setProfession(CommonProxy.scientist);
				}

				world.func_72838_d(entity);
				entityliving.func_70642_aH();
			}
		}


	}

}
