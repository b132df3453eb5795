/*
 * Gives workflow API types a common Serializable supertype with no methods.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.Serializable;

public interface WMObject extends Serializable
{
    //单纯的标记接口
}
