/*
 * Groups a collection of tracer entries with a collection of activity instances left outside the
 * trace. Both stay null until set, and the setters keep the given references rather than copies.
 */
package com.zalvelor.uos.workflow.model;

import java.util.Collection;

/**
 * 存放每一个节点依次向后追踪而形成的那条追踪链路
 */

public class TracerInstanceDto {
    
    /**
     * 存放TracerDto的Collection
     */
    private Collection tracers;
    
    /**
     * 在追踪链中未被追踪到的节点
     */
    private Collection activityInstancesNoInFrom;
    
    public Collection getActivityInstancesNoInFrom() {
        return activityInstancesNoInFrom;
    }
    public Collection getTracers() {
        return tracers;
    }
    public void setActivityInstancesNoInFrom(Collection activityInstancesNoInFrom) {
        this.activityInstancesNoInFrom = activityInstancesNoInFrom;
    }
    public void setTracers(Collection tracers) {
        this.tracers = tracers;
    }
}
