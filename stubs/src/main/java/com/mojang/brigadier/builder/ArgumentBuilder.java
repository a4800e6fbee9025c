// Brigadier.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.*;import java.util.*;import java.util.function.*;
public abstract class ArgumentBuilder<S,T extends ArgumentBuilder<S,T>>{public List<ArgumentBuilder<S,?>>children=new ArrayList<>();public String name;public com.mojang.brigadier.arguments.ArgumentType<?>type;public Command<S>command;public Predicate<S>requirement=s->true;
public T then(ArgumentBuilder<S,?>child){children.add(child);return(T)this;}public T executes(Command<S>command){this.command=command;return(T)this;}public T requires(Predicate<S>requirement){this.requirement=requirement;return(T)this;}}
