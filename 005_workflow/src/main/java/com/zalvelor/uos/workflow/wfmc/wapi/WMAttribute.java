package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * A named value with its WfMC type code (see WFMCHelper).
 */
public interface WMAttribute extends WMObject {
  String getName();
  int getType();
  Object getValue();
}
