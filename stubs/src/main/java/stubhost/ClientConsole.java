// Stand-in host's client console.
package stubhost;
import net.minecraft.*;
public interface ClientConsole{static class_437 screen(){return Game.client.field_1755;}
static String click(String text){var screen=screen();if(screen!=null)for(var button:screen.method_25396())if(button.field_22763&&button.method_25369().getString().toLowerCase().contains(text.toLowerCase())){button.method_25306();return "";}return "No active button "+text+"\n";}
static void key(String k){var screen=screen();if(screen!=null)screen.method_25404(k.equalsIgnoreCase("esc")?256:k.toUpperCase().charAt(0),0,0);}
static String describe(){var screen=screen();if(screen==null)return "";var context=new class_332();screen.method_25394(context,0,0,0);var out="Screen "+screen.getClass().getSimpleName()+"\n  "+String.join("\n  ",context.drawn)+"\n ";
for(var button:screen.method_25396())out+=" ["+button.method_25369().getString()+(button.field_22763?"]":" (inactive)]");return out+"\n";}}
