package com.rentalix.oa.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // Every entity listed here also needs a matching builder call in getModel; otherwise the
        // store has no schema for it.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(PlatformUserBean_.__INSTANCE);
        builder.entity(UserBean_.__INSTANCE);
        builder.entity(UserEntity1_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The model's last entity id is 5 while only ids 2, 3 and 4 are declared, so ids 1 and 5
        // stay reserved and must not be reused.
        modelBuilder.lastEntityId(5, 1410777662196650681L);
        // Index ids 1 and 2 are taken by the two relation properties, so a new index has to use 3
        // or higher.
        modelBuilder.lastIndexId(2, 1323230864716804865L);
        // There are no standalone relations; the to-one links are kept as indexed id properties.
        modelBuilder.lastRelationId(0, 0L);
        buildEntityPlatformUserBean(modelBuilder);
        buildEntityUserBean(modelBuilder);
        buildEntityUserEntity1(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityPlatformUserBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PlatformUserBean");
        // The pair of numbers is the entity's model id and its unique id, and both must stay the
        // same across builds or the stored data no longer matches. The last property id equals the
        // highest property id, 20.
        entityBuilder.id(4, 7558999407508439966L).lastPropertyId(20, 6295574960393643069L);
        entityBuilder.flags(1);
        // The "id" property with flags 3 is the entity key.
        entityBuilder.property("id", 6).id(1, 6180357362846324389L).flags(3);
        entityBuilder.property("uuid", 9).id(2, 3625240164701568426L);
        entityBuilder.property("userName", 9).id(3, 1138875694407412650L);
        entityBuilder.property("passWord", 9).id(4, 809562939599058065L);
        entityBuilder.property("name", 9).id(5, 8031287420440990892L);
        // The int columns carry flags 4, and the string columns carry no flags.
        entityBuilder.property("dapartment", 5).id(6, 1080102416985030197L).flags(4);
        entityBuilder.property("dapartmentCode", 9).id(7, 1366213147573193591L);
        entityBuilder.property("dapartmentName", 9).id(8, 7024869652424212912L);
        entityBuilder.property("role", 5).id(9, 8599401275881401072L).flags(4);
        entityBuilder.property("roleCode", 9).id(10, 7902639303887028342L);
        entityBuilder.property("roleName", 9).id(11, 3998277560985217146L);
        entityBuilder.property("phone", 9).id(12, 4270631010564229616L);
        entityBuilder.property("administractors", 5).id(13, 6467664881698198931L).flags(4);
        entityBuilder.property("remarks", 9).id(14, 6453698862684074160L);
        entityBuilder.property("isDel", 5).id(15, 7134830242600424212L).flags(4);
        entityBuilder.property("creat", 9).id(16, 2002149772629187679L);
        entityBuilder.property("creatDate", 9).id(17, 2967675585392508390L);
        entityBuilder.property("reviser", 9).id(18, 5127603234730824568L);
        entityBuilder.property("reviserDate", 9).id(19, 7569435124162201137L);
        // This stores the target id of the to-one link to UserEntity1, and the link is backed by
        // index id 2.
        entityBuilder.property("userEntity1ToOneId", "UserEntity1", "userEntity1ToOne", 11)
                .id(20, 6295574960393643069L).flags(1548)
                .indexId(2, 1323230864716804865L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserBean");
        // Property ids 1 to 19 match the same fields as PlatformUserBean, minus the relation
        // property.
        entityBuilder.id(2, 6456024965349526130L).lastPropertyId(19, 3133775723941526995L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 953211949218707005L).flags(3);
        entityBuilder.property("uuid", 9).id(2, 1879512095566344817L);
        entityBuilder.property("userName", 9).id(3, 5019524981313946376L);
        entityBuilder.property("passWord", 9).id(4, 3465614994505116763L);
        entityBuilder.property("name", 9).id(5, 5677710821635415865L);
        entityBuilder.property("dapartment", 5).id(6, 113061309790976997L).flags(4);
        entityBuilder.property("dapartmentCode", 9).id(7, 1905276943143477733L);
        entityBuilder.property("dapartmentName", 9).id(8, 5059189912121844209L);
        entityBuilder.property("role", 5).id(9, 6067092914209744981L).flags(4);
        entityBuilder.property("roleCode", 9).id(10, 5009075009144682254L);
        entityBuilder.property("roleName", 9).id(11, 5079467646258156500L);
        entityBuilder.property("phone", 9).id(12, 6433113623562422703L);
        entityBuilder.property("administractors", 5).id(13, 516792251152913995L).flags(4);
        entityBuilder.property("remarks", 9).id(14, 252941609321402013L);
        entityBuilder.property("isDel", 5).id(15, 5767204059556563748L).flags(4);
        entityBuilder.property("creat", 9).id(16, 8013821633567176185L);
        entityBuilder.property("creatDate", 9).id(17, 1653969124935636396L);
        entityBuilder.property("reviser", 9).id(18, 1645015062962509845L);
        entityBuilder.property("reviserDate", 9).id(19, 3133775723941526995L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserEntity1(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserEntity1");
        entityBuilder.id(3, 765809804306294024L).lastPropertyId(2, 1156962496295088387L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 9157337156637402755L).flags(3);
        // UserEntity1 points back at PlatformUserBean through its own id property, backed by index
        // id 1.
        entityBuilder.property("platformUserId", "PlatformUserBean", "platformUser", 11)
                .id(2, 1156962496295088387L).flags(1548)
                .indexId(1, 3806815160402930591L);
        entityBuilder.entityDone();
    }
}
