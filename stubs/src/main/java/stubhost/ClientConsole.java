// Stand-in host's client console: click/key/esc and the open screen's listing.
package stubhost;
import net.minecraft.*;
public class ClientConsole{static class_437 screen(){return Game.client.field_1755;}
public static String click(String text){var screen=screen();if(screen!=null)for(var button:screen.method_25396())if(button.field_22763&&button.method_25369().getString().toLowerCase().contains(text.toLowerCase())){button.method_25306();return "";}return "No active button "+text+"\n";}
public static void key(String k){var screen=screen();if(screen!=null)screen.method_25404(k.equalsIgnoreCase("esc")?256:k.equalsIgnoreCase("enter")?257:k.toUpperCase().charAt(0),0,0);}
public static void esc(){key("esc");}
public static String describe(){var screen=screen();if(screen==null)return "";var context=new class_332();screen.method_25394(context,0,0,0);var out=new StringBuilder("Screen "+screen.getClass().getSimpleName()+"\n  "+String.join("\n  ",context.drawn)+"\n ");
for(var button:screen.method_25396())out.append(" ["+button.method_25369().getString()+(button.field_22763?"]":" (inactive)]"));return out+"\n";}}
