/*
 * Registers villager trade offers for five professions in the "homesteads" namespace, at levels 1
 * through 5 each, through the Fabric TradeOfferHelper. registerTrades builds one registry key per
 * profession from its identifier. Then, for each key and level, it passes a lambda that appends
 * SimpleTradeFactory instances to that level's factory list. Each factory holds one fixed cost,
 * one fixed result and the use, experience and price settings, and puts them into a new class_1914
 * whenever the game asks it for an offer. Every offer registered here has class_1802.field_8687 on
 * exactly one side, so that item is the common exchange item across all five professions.
 */
package com.vellavel;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;
import net.minecraft.class_9306;

/**
 * Holds no state of its own; all the work is done by the one static registration method and the
 * private factory type.
 */
public class ModTrades {
    /**
     * Must run during startup, before villagers of these professions fill their trades. Each call
     * appends factories again, so calling it a second time would add every factory twice at every
     * level.
     */
    public static void registerTrades() {
        // Each key pairs the registry given by class_7924.field_41234 with a namespace and path.
        // Only that identifier ties the key to a profession, so these path strings must match the
        // ones the professions are registered under, or the offers will not reach them.
        class_5321<class_3852> homesteaderKey =
                class_5321.method_29179(
                        class_7924.field_41234,
                        class_2960.method_60655("homesteads", "home_steader")
                );

        class_5321<class_3852> beekeeperKey =
                class_5321.method_29179(
                        class_7924.field_41234,
                        class_2960.method_60655("homesteads", "bee_keeper")
                );
        class_5321<class_3852> lumberjackKey =
                class_5321.method_29179(
                        class_7924.field_41234,
                        class_2960.method_60655("homesteads", "lumber_jack")
                );
        class_5321<class_3852> prospectorKey =
                class_5321.method_29179(
                        class_7924.field_41234,
                        class_2960.method_60655("homesteads", "prospector")
                );

        class_5321<class_3852> foragerKey =
                class_5321.method_29179(
                        class_7924.field_41234,
                        class_2960.method_60655("homesteads", "forager")
                );

        // The int is the villager level the factories belong to. The lambda receives that level's
        // list, and each add appends one factory to it in source order.
        TradeOfferHelper.registerVillagerOffers(homesteaderKey, 1, factories -> {
            // In every factory the class_9306 is what the player pays and the class_1799 is what
            // the villager gives, followed by max uses, experience per trade and price multiplier.
            // Here six of class_1802.field_8745 buy one class_1802.field_8687, usable ten times
            // before a restock, with 5 experience each time.
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8745, 6), new class_1799(class_1802.field_8687), 10, 5, 0.05f));
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 4), new class_1799(class_1802.field_8073), 10, 10, 0.05f));
            // This one runs in the reverse direction: one class_1802.field_8687 buys a stack of
            // four class_1802.field_8504.
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_8504, 4), 10, 5, 0.05f));
        });

        // Both level 2 factories allow 8 uses at 10 experience, so each can give up to 8 × 10 = 80
        // experience before a restock.
        TradeOfferHelper.registerVillagerOffers(homesteaderKey, 2, factories -> {
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8245, 8), new class_1799(class_1802.field_8687), 8, 10, 0.05f));
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_8308), 8, 10, 0.05f));
        });

        TradeOfferHelper.registerVillagerOffers(homesteaderKey, 3, factories -> {
            // Costs four class_1802.field_8687 but allows only 4 uses. The class_1799 built
            // without a count gives a single item.
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 4), new class_1799(class_1802.field_8378), 4, 10, 0.05f));
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_8544), 10, 5, 0.05f));
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8276, 8), new class_1799(class_1802.field_8687), 6, 10, 0.05f));
        });

        TradeOfferHelper.registerVillagerOffers(homesteaderKey, 4, factories -> {
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8606, 6), new class_1799(class_1802.field_8687), 10, 5, 0.05f));
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 6), new class_1799(class_1802.field_8399), 4, 5, 0.05f));
        });

        // The homesteader's top level holds a single factory.
        TradeOfferHelper.registerVillagerOffers(homesteaderKey, 5, factories -> {
            // A class_2246 block constant is passed where item constants go elsewhere, so the
            // class_9306 and class_1799 constructors accept either kind. Here two of
            // class_2246.field_10348 buy one class_1802.field_8687.
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_2246.field_10348, 2), new class_1799(class_1802.field_8687), 10, 5, 0.05f));
        });

        //// Beekeeper Trades
        TradeOfferHelper.registerVillagerOffers(beekeeperKey, 1, factories -> {
            // Beekeeper level 1 has one offer paid in class_1802.field_8687 at 3 experience and
            // two that pay it out at 5. The unqualified SimpleTradeFactory below names the same
            // nested class as ModTrades.SimpleTradeFactory.
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_20417, 4), 10, 3, 0.05f));
            factories.add(new SimpleTradeFactory(new class_9306(class_1802.field_8469,4), new class_1799(class_1802.field_8687,1), 10,5,0.05f));
            factories.add(new SimpleTradeFactory(new class_9306(class_2246.field_10315,4), new class_1799(class_1802.field_8687,1), 10,5,0.05f));
        });
        TradeOfferHelper.registerVillagerOffers(beekeeperKey, 2, factories -> {
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_20414, 6), 10, 5, 0.05f));
            // Eight of class_2246.field_10270 trade for one class_1802.field_8687, limited to 6
            // uses at 6 experience, so at most 36 experience per restock cycle.
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_2246.field_10270,8), new class_1799(class_1802.field_8687,1), 6,6,0.05f));
        });

        TradeOfferHelper.registerVillagerOffers(beekeeperKey, 3, factories -> {
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_2246.field_9995, 6), new class_1799(class_1802.field_8687), 6, 5, 0.05f));
            // Four class_1802.field_8687 buy a single class_2246.field_21212.
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 4), new class_1799(class_2246.field_21212), 6, 6, 0.05f));
          });
        TradeOfferHelper.registerVillagerOffers(beekeeperKey, 4, factories -> {
            // Six class_1802.field_8687 for one class_2246.field_20422 is the highest
            // class_1802.field_8687 price among the beekeeper offers.
            factories.add(new SimpleTradeFactory(new class_9306(class_1802.field_8687,6), new class_1799(class_2246.field_20422,1),10,5,0.05f));
            factories.add(new SimpleTradeFactory(new class_9306(class_2246.field_10226,4), new class_1799(class_1802.field_8687,1),10,5,0.05f));
        });
        // As with the homesteader, level 5 holds only one factory.
        TradeOfferHelper.registerVillagerOffers(beekeeperKey, 5, factories -> {
            factories.add(new SimpleTradeFactory(new class_9306(class_2246.field_10156,4), new class_1799(class_1802.field_8687,1),10,5,0.05f));
        });

        //// Lumber Jacks Trades
        TradeOfferHelper.registerVillagerOffers(lumberjackKey, 1, factories -> {
            // Lumberjack offers often write a count of 1 explicitly; class_1799(item, 1) and
            // class_1799(item) both describe one item.
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 1), new class_1799(class_2246.field_10394, 3), 10, 5, 0.05f));
            // Ten of class_1802.field_8600 per class_1802.field_8687 is the largest cost count on
            // this level, and it pays only 3 experience.
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8600, 10), new class_1799(class_1802.field_8687), 10, 3, 0.05f));
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_8713,4), 10, 5, 0.05f));
        });

        TradeOfferHelper.registerVillagerOffers(lumberjackKey, 2, factories -> {
            // Five class_1802.field_8687 for one class_1802.field_8475, with 5 uses and 7
            // experience. The other three level 2 factories keep 10 uses and 5 experience.
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 5), new class_1799(class_1802.field_8475), 5, 7, 0.05f));
            factories.add(new SimpleTradeFactory(new class_9306(class_1802.field_8687,1), new class_1799(class_2246.field_42727,3), 10,5,0.05f));
            factories.add(new SimpleTradeFactory(new class_9306(class_1802.field_8324,4), new class_1799(class_1802.field_8687,1), 10,5,0.05f));
            // Two class_1802.field_8687 buy twelve class_1802.field_8810, the largest result count
            // in this profession.
            factories.add(new SimpleTradeFactory(new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_8810, 12), 10, 5, 0.05f));

        });

        TradeOfferHelper.registerVillagerOffers(lumberjackKey, 3, factories -> {
            factories.add(new ModTrades.SimpleTradeFactory(new class_9306(class_1802.field_8687, 1), new class_1799(class_2246.field_10217, 3), 10, 5, 0.05f));
            factories.add(new SimpleTradeFactory(new class_9306(class_1802.field_8687,1), new class_1799(class_2246.field_10385,3), 10,5,0.05f));
            // Only two of class_2246.field_10533 buy a class_1802.field_8687, but the offer is
            // capped at 6 uses and pays 8 experience.
            factories.add(new SimpleTradeFactory(new class_9306(class_2246.field_10533,2), new class_1799(class_1802.field_8687,1), 6,8,0.05f));

        });

        TradeOfferHelper.registerVillagerOffers(lumberjackKey, 4, factories ->{
            factories.add(new SimpleTradeFactory(new class_9306(class_1802.field_8687,1), new class_1799(class_2246.field_10160,3), 10, 6,0.05f));
            factories.add(new SimpleTradeFactory(new class_9306(class_2246.field_37545,2), new class_1799(class_1802.field_8687,1), 6,8,0.05f));
        });
        TradeOfferHelper.registerVillagerOffers(lumberjackKey, 5, factories ->{
            factories.add(new SimpleTradeFactory(new class_9306(class_1802.field_8687,1), new class_1799(class_2246.field_37544,3), 10, 6,0.05f));
            // Eight class_1802.field_8687 for one class_1802.field_8556 is the highest
            // class_1802.field_8687 price among the lumberjack offers.
            factories.add(new SimpleTradeFactory(new class_9306(class_1802.field_8687,8),new class_1799(class_1802.field_8556,1), 10 , 5,0.05f));
        });

        // Prospector factories use the same constructor spread over several lines. The argument
        // order is still cost, result, max uses, experience and price multiplier.
        TradeOfferHelper.registerVillagerOffers(prospectorKey, 1, factories -> {
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_2246.field_10255, 12),
                    new class_1799(class_1802.field_8687),
                    10,
                    5,
                    0.05f
            ));
            // This mirrors the trade above: one class_1802.field_8687 gives twelve
            // class_1802.field_8675, at 10 experience per use.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687, 1),
                    new class_1799(class_1802.field_8675, 12),
                    10,
                    10,
                    0.05f
            ));
        });
        TradeOfferHelper.registerVillagerOffers(prospectorKey, 2, factories -> {
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_33400, 6),
                    new class_1799(class_1802.field_8687),
                    10,
                    5,
                    0.05f
            ));
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_33402, 4),
                    new class_1799(class_1802.field_8687),
                    10,
                    5,
                    0.05f
            ));
            // This offer has fewer uses (6) and twice the experience (10) of the two level 2
            // offers above it.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_2246.field_27159, 4),
                    new class_1799(class_1802.field_8687),
                    6,
                    10,
                    0.05f
            ));


        });
        TradeOfferHelper.registerVillagerOffers(prospectorKey, 3, factories -> {
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687, 4),
                    new class_1799(class_1802.field_8403),
                    4,
                    10,
                    0.05f

            ));
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8725, 6),
                    new class_1799(class_1802.field_8687),
                    8,
                    5,
                    0.05f
            ));
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687, 4),
                    new class_1799(class_1802.field_8699),
                    6,
                    10,
                    0.05f
            ));
        });
        TradeOfferHelper.registerVillagerOffers(prospectorKey, 4, factories -> {
            // Four of class_2246.field_27161 return three class_1802.field_8687 rather than one.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_2246.field_27161, 4),
                    new class_1799(class_1802.field_8687,3),
                    10,
                    5,
                    0.05f
            ));
            // Eight class_1802.field_8687 buy a single class_2246.field_10375, with 5 uses.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687, 8),
                    new class_1799(class_2246.field_10375),
                    5,
                    10,
                    0.05f
            ));
        });
        TradeOfferHelper.registerVillagerOffers(prospectorKey, 5, factories -> {
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687, 6),
                    new class_1799(class_1802.field_8377),
                    4,
                    5,
                    0.05f
            ));
            // A class_9306 built without a count asks for one item, so a single
            // class_1802.field_8477 returns four class_1802.field_8687, up to 10 times at 10
            // experience.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8477),
                    new class_1799(class_1802.field_8687,4),
                    10,
                    10,
                    0.05f
            ));
        });
        // Forager offers use the one-argument class_9306 form when the cost is a single
        // class_1802.field_8687.
        TradeOfferHelper.registerVillagerOffers(foragerKey, 1, factories -> {
            // One class_1802.field_8687 buys six class_2246.field_9995. Beekeeper level 3 buys six
            // of the same back for one, so the two professions trade that block at the same rate
            // in both directions.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687),
                    new class_1799(class_2246.field_9995, 6),
                    10,
                    5,
                    0.05f
            ));
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_2246.field_10597, 6),
                    new class_1799(class_1802.field_8687),
                    10,
                    5,
                    0.05f
            ));
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8696, 8),
                    new class_1799(class_1802.field_8687),
                    10,
                    5,
                    0.05f
            ));
        });
        TradeOfferHelper.registerVillagerOffers(foragerKey, 2, factories -> {
            // This is a one-for-one trade: a single class_1802.field_8687 for a single
            // class_1802.field_8074.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687),
                    new class_1799(class_1802.field_8074),
                    10,
                    5,
                    0.05f
            ));
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_2246.field_10588, 4),
                    new class_1799(class_1802.field_8687),
                    10,
                    5,
                    0.05f
            ));
            // One class_1802.field_8687 yields five class_2246.field_10548.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687),
                    new class_1799(class_2246.field_10548, 5),
                    10,
                    5,
                    0.05f
            ));
            // Twelve class_2246.field_42750 per class_1802.field_8687 matches the prospector's
            // level 1 cost of twelve.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_2246.field_42750, 12),
                    new class_1799(class_1802.field_8687),
                    10,
                    5,
                    0.05f
            ));
        });
        TradeOfferHelper.registerVillagerOffers(foragerKey, 3, factories -> {
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687, 4),
                    new class_1799(class_1802.field_8868),
                    6,
                    10,
                    0.05f
            ));
            // Four uses at 10 experience cap this offer at 40 experience per restock cycle.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687, 4),
                    new class_1799(class_2246.field_28677),
                    4,
                    10,
                    0.05f
            ));
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_2246.field_28411, 4),
                    new class_1799(class_1802.field_8687),
                    8,
                    5,
                    0.05f
            ));
        });
        TradeOfferHelper.registerVillagerOffers(foragerKey, 4, factories -> {
            // class_1802.field_8324 is also bought at lumberjack level 2, where four earn one
            // class_1802.field_8687; here six are asked and 6 experience is paid.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8324, 6),
                    new class_1799(class_1802.field_8687),
                    10,
                    6,
                    0.05f
            ));
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687),
                    new class_1799(class_2246.field_10430, 4),
                    10,
                    5,
                    0.05f
            ));
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687),
                    new class_1799(class_2246.field_10378, 4),
                    10,
                    5,
                    0.05f
            ));
        });
        // Forager level 5 holds three factories, unlike the single-factory top levels of the
        // homesteader and beekeeper.
        TradeOfferHelper.registerVillagerOffers(foragerKey, 5, factories -> {
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_1802.field_8687),
                    new class_1799(class_2246.field_42752),
                    6,
                    8,
                    0.05f
            ));
            // Five of class_2246.field_22123 return two class_1802.field_8687.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_2246.field_22123, 5),
                    new class_1799(class_1802.field_8687, 2),
                    10,
                    5,
                    0.05f
            ));
            // This offer has the same shape as the one above, with class_2246.field_23078 as the
            // cost.
            factories.add(new SimpleTradeFactory(
                    new class_9306(class_2246.field_23078, 5),
                    new class_1799(class_1802.field_8687, 2),
                    10,
                    5,
                    0.05f
            ));
        });


    }

    /**
     * Implements the trade factory interface with a fixed offer. Every field is final and set
     * once, so each offer a factory creates has the same cost, result and settings.
     */
    private static class SimpleTradeFactory implements class_3853.class_1652 {
        /**
         * What the player hands over, with its count. It is passed first to class_1914.
         */
        private final class_9306 buyItem;
        /**
         * The result given to the player. The same reference goes to every class_1914 this factory
         * builds.
         */
        private final class_1799 sellItem;
        /**
         * How many times the trade can be made before the offer is used up until the villager
         * restocks.
         */
        private final int maxUses;
        /**
         * Experience the villager gains each time the trade is made.
         */
        private final int experience;
        /**
         * Scales how far demand and reputation move the cost; every factory in registerTrades
         * passes 0.05f.
         */
        private final float priceMultiplier;

        /**
         * Stores its arguments without checks, so a null item or unusual count is handed on to
         * class_1914 as given.
         */
        public SimpleTradeFactory(class_9306 buyItem, class_1799 sellItem,
                                  int maxUses, int experience, float priceMultiplier) {
            this.buyItem = buyItem;
            this.sellItem = sellItem;
            this.maxUses = maxUses;
            this.experience = experience;
            this.priceMultiplier = priceMultiplier;
        }

        /**
         * Called when offers are filled for a villager. The entity and random source are ignored,
         * so every villager drawing this factory gets identical terms.
         */
        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            // Building a new class_1914 on each call gives each villager its own offer object, and
            // with it its own use count, even though the items come from the same fields.
            return new class_1914(buyItem, sellItem, maxUses, experience, priceMultiplier);
        }
    }
}
