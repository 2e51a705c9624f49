package com.telrovex.planner;

/** The starter module: a field type in every module; nothing calls it. */
public class starter {
}
