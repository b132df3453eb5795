package com.zalvelor.uos.workflow.model;

import java.util.Collection;

/**
 * 从源节点出发追踪到与其相连接的节点
 */

public class TracerDto {
    
    /**
     * 源节点
     */
    private ActivityInstanceDto fromActivityInstance;
    
    /**
     * 与源节点相连接的目标节点的Collection，其中的元素为ActivityInstanceDto
     */
    private Collection toActivityInstances;
    
    /**
     * 指向目标节点的连线的Collection，其中的元素为TransitionInstanceDto
     */
    private Collection transitionInstances;

    /**
     * @return Returns the fromActivityInstance.
     */
    public ActivityInstanceDto getFromActivityInstance() {
        // Unlike most DTOs in this package, this class is not Serializable. All three fields stay
        // null until set.
        return fromActivityInstance;
    }
    /**
     * @param fromActivityInstance The fromActivityInstance to set.
     */
    public void setFromActivityInstance(ActivityInstanceDto fromActivityInstance) {
        this.fromActivityInstance = fromActivityInstance;
    }
    /**
     * @return Returns the toActivityInstances.
     */
    public Collection getToActivityInstances() {
        return toActivityInstances;
    }
    /**
     * @param toActivityInstances The toActivityInstances to set.
     */
    public void setToActivityInstances(Collection toActivityInstances) {
        // The collection is stored by reference, not copied. Nothing here keeps it and
        // transitionInstances the same size or in matching order.
        this.toActivityInstances = toActivityInstances;
    }
    /**
     * @return Returns the transitionInstances.
     */
    public Collection getTransitionInstances() {
        return transitionInstances;
    }
    /**
     * @param transitionInstances The transitionInstances to set.
     */
    public void setTransitionInstances(Collection transitionInstances) {
        this.transitionInstances = transitionInstances;
    }
}
