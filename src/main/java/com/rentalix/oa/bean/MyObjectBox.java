/*
 * Describes the ObjectBox data model for three entities, PlatformUserBean, UserBean and
 * UserEntity1, and hands it to a BoxStoreBuilder. builder() serializes the model from getModel()
 * into bytes and registers each entity's EntityInfo, which supplies the property metadata and
 * cursor factory used at runtime. The entity and property ids written here must agree with the ids
 * in the matching underscore classes, such as PlatformUserBean_ with entity id 4 and property ids
 * 1 to 20. PlatformUserBean and UserEntity1 each hold a to-one relation to the other.
 */
package com.rentalix.oa.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    /**
     * Returns the builder without building it, so the caller can still configure the store before
     * calling build().
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(PlatformUserBean_.__INSTANCE);
        builder.entity(UserBean_.__INSTANCE);
        builder.entity(UserEntity1_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These calls record the highest entity, index and relation ids used so far; the index
        // pair equals the one given to PlatformUserBean's relation index below.
        modelBuilder.lastEntityId(5, 1410777662196650681L);
        modelBuilder.lastIndexId(2, 1323230864716804865L);
        // Relation id 0 means no standalone relations are declared; the relations here are ToOne
        // properties.
        modelBuilder.lastRelationId(0, 0L);
        buildEntityPlatformUserBean(modelBuilder);
        buildEntityUserBean(modelBuilder);
        buildEntityUserEntity1(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityPlatformUserBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PlatformUserBean");
        // Entity id 4 matches PlatformUserBean_.__ENTITY_ID, and the last property pair equals the
        // pair of property 20, the relation column below.
        entityBuilder.id(4, 7558999407508439966L).lastPropertyId(20, 6295574960393643069L);
        // Instances are created through the no-argument constructor and then filled field by
        // field.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // The "id" property is the entity key.
        entityBuilder.property("id", PropertyType.Long).id(1, 6180357362846324389L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("uuid", PropertyType.String).id(2, 3625240164701568426L);
        entityBuilder.property("userName", PropertyType.String).id(3, 1138875694407412650L);
        entityBuilder.property("passWord", PropertyType.String).id(4, 809562939599058065L);
        entityBuilder.property("name", PropertyType.String).id(5, 8031287420440990892L);
        // The int columns are not null, and the string columns carry no flags.
        entityBuilder.property("dapartment", PropertyType.Int).id(6, 1080102416985030197L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("dapartmentCode", PropertyType.String).id(7, 1366213147573193591L);
        entityBuilder.property("dapartmentName", PropertyType.String).id(8, 7024869652424212912L);
        entityBuilder.property("role", PropertyType.Int).id(9, 8599401275881401072L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("roleCode", PropertyType.String).id(10, 7902639303887028342L);
        entityBuilder.property("roleName", PropertyType.String).id(11, 3998277560985217146L);
        entityBuilder.property("phone", PropertyType.String).id(12, 4270631010564229616L);
        entityBuilder.property("administractors", PropertyType.Int).id(13, 6467664881698198931L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("remarks", PropertyType.String).id(14, 6453698862684074160L);
        entityBuilder.property("isDel", PropertyType.Int).id(15, 7134830242600424212L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("creat", PropertyType.String).id(16, 2002149772629187679L);
        entityBuilder.property("creatDate", PropertyType.String).id(17, 2967675585392508390L);
        entityBuilder.property("reviser", PropertyType.String).id(18, 5127603234730824568L);
        entityBuilder.property("reviserDate", PropertyType.String).id(19, 7569435124162201137L);
        // The relation to UserEntity1 is stored as the long column userEntity1ToOneId with id 20.
        // VIRTUAL means the entity has no field of that name; the cursor reads the value from the
        // ToOne instead. The index skips rows whose value is 0, which are rows with no target set.
        entityBuilder.property("userEntity1ToOneId", "UserEntity1", "userEntity1ToOne", PropertyType.Relation)
                .id(20, 6295574960393643069L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO | PropertyFlags.VIRTUAL)
                .indexId(2, 1323230864716804865L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserBean");
        // Entity id 2. UserBean has the same nineteen properties as PlatformUserBean, with
        // different long values, but no relation, so its last property is reviserDate, id 19.
        entityBuilder.id(2, 6456024965349526130L).lastPropertyId(19, 3133775723941526995L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 953211949218707005L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("uuid", PropertyType.String).id(2, 1879512095566344817L);
        entityBuilder.property("userName", PropertyType.String).id(3, 5019524981313946376L);
        entityBuilder.property("passWord", PropertyType.String).id(4, 3465614994505116763L);
        entityBuilder.property("name", PropertyType.String).id(5, 5677710821635415865L);
        entityBuilder.property("dapartment", PropertyType.Int).id(6, 113061309790976997L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("dapartmentCode", PropertyType.String).id(7, 1905276943143477733L);
        entityBuilder.property("dapartmentName", PropertyType.String).id(8, 5059189912121844209L);
        entityBuilder.property("role", PropertyType.Int).id(9, 6067092914209744981L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("roleCode", PropertyType.String).id(10, 5009075009144682254L);
        entityBuilder.property("roleName", PropertyType.String).id(11, 5079467646258156500L);
        entityBuilder.property("phone", PropertyType.String).id(12, 6433113623562422703L);
        entityBuilder.property("administractors", PropertyType.Int).id(13, 516792251152913995L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("remarks", PropertyType.String).id(14, 252941609321402013L);
        entityBuilder.property("isDel", PropertyType.Int).id(15, 5767204059556563748L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("creat", PropertyType.String).id(16, 8013821633567176185L);
        entityBuilder.property("creatDate", PropertyType.String).id(17, 1653969124935636396L);
        entityBuilder.property("reviser", PropertyType.String).id(18, 1645015062962509845L);
        entityBuilder.property("reviserDate", PropertyType.String).id(19, 3133775723941526995L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserEntity1(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserEntity1");
        // Entity id 3 has only two properties, so the last property pair equals that of
        // platformUserId.
        entityBuilder.id(3, 765809804306294024L).lastPropertyId(2, 1156962496295088387L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 9157337156637402755L).flags(PropertyFlags.ID | PropertyFlags.NON_PRIMITIVE_TYPE);
        // Points back at PlatformUserBean through its own index, id 1, with the same flags as the
        // relation from PlatformUserBean.
        entityBuilder.property("platformUserId", "PlatformUserBean", "platformUser", PropertyType.Relation)
                .id(2, 1156962496295088387L)
                .flags(PropertyFlags.NOT_NULL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO | PropertyFlags.VIRTUAL)
                .indexId(1, 3806815160402930591L);
        entityBuilder.entityDone();
    }
}
