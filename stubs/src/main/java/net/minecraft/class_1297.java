// Minecraft's Entity.
package net.minecraft;
import java.util.UUID;
public class class_1297{public class_1937 world;public UUID uuid=UUID.randomUUID();public class_243 pos=class_243.field_1353;
public float yaw,pitch;public boolean noGravity,sneaking,removed;
public class_1297(class_1937 world){this.world=world;}
public UUID method_5667(){return uuid;}
public class_1937 method_37908(){return world;}
public boolean method_5805(){return!removed;}
public void method_31472(){removed=true;world.entities.remove(this);}
public class_243 method_19538(){return pos;}
public double method_23317(){return pos.field_1352;}
public double method_23318(){return pos.field_1351;}
public double method_23321(){return pos.field_1350;}
public void method_5808(double x,double y,double z,float yaw,float pitch){pos=new class_243(x,y,z);this.yaw=yaw;this.pitch=pitch;}
public float method_5739(class_1297 other){return(float)pos.method_1020(other.pos).method_1033();}
/**
 * Always false in this stub, since there are no vehicles or passengers.
 */
public boolean method_5765(){return false;}
public boolean method_5782(){return false;}
public boolean method_5740(){return noGravity;}
public void method_5875(boolean noGravity){this.noGravity=noGravity;}
/**
 * Velocity is discarded here, unlike Minecraft, which stores it on the entity.
 */
public void method_18799(class_243 velocity){}
/**
 * Invisibility is ignored here.
 */
public void method_5648(boolean invisible){}
public boolean method_5715(){return sneaking;}
public void method_5660(boolean sneaking){this.sneaking=sneaking;}
public float method_36454(){return yaw;}
public float method_36455(){return pitch;}
public void method_36456(float yaw){this.yaw=yaw;}
public void method_5847(float headYaw){}
public void method_5636(float bodyYaw){}}
