package com.zalvelor.uos.workflow.core.activity;

import java.io.Serializable;

/**
 * The Implementation of an activity. This class itself stands for an implementation by tools
 * (the activity's getTools); NoImplementation and SubFlow are the other two kinds.
 */
public class Implementation implements Serializable {
}
