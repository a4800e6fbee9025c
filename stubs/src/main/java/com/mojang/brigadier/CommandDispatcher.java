// Brigadier.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;import com.mojang.brigadier.exceptions.*;import java.util.*;
public class CommandDispatcher<S>{List<ArgumentBuilder<S,?>>roots=new ArrayList<>();public com.mojang.brigadier.tree.LiteralCommandNode<S>register(LiteralArgumentBuilder<S>command){roots.add(command);return new com.mojang.brigadier.tree.LiteralCommandNode<>();}
public int execute(String input,S source)throws CommandSyntaxException{var arguments=new HashMap<String,Object>();var nodes=roots;ArgumentBuilder<S,?>node=null;
// Unlike Brigadier, which tries every fitting child and prefers literals, this takes the first
// fitting child per word.
for(var word:input.split(" ")){node=null;for(var n:nodes)if(n.requirement.test(source)&&(n.type!=null||n.name.equals(word))){node=n;if(n.type!=null)try{arguments.put(n.name,n.type.parse(new StringReader(word)));}catch(RuntimeException e){node=null;}break;}
if(node==null)throw new CommandSyntaxException((nodes==roots?"Unknown command: ":"Incorrect argument: ")+input);nodes=node.children;}
if(node.command==null)throw new CommandSyntaxException("Incomplete command: "+input);return node.command.run(new com.mojang.brigadier.context.CommandContext<>(source,arguments));}}
