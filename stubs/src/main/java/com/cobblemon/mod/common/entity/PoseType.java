// Cobblemon.
package com.cobblemon.mod.common.entity;
public enum PoseType{PROFILE}
