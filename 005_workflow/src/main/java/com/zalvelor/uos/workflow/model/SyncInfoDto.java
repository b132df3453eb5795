/*
 * Reports the outcome of a sync operation through a Boolean flag, a list of process instance ids,
 * a message and a message id. Unlike usual setters, the first three setters return the value they
 * were given.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncInfoDto implements Serializable {

    static final long serialVersionUID = 5523609484298877712L;

    /**
     * Starts as FALSE rather than null, but setFlag(null) can still store null.
     */
    private Boolean flag = Boolean.FALSE;

    /**
     * Starts as an empty ArrayList. getProcessIntanceIds returns this same list, so adding to it
     * changes the DTO directly.
     */
    private List processIntanceIds = new ArrayList();

    private String synMessage = null;

    private Long synMessageId = null;

    /**
     * @return 返回 flag。
     */
    public Boolean getFlag() {
        return flag;
    }

    /**
     * @param flag
     *            flag。
     */
    public Boolean setFlag(Boolean flag) {
        this.flag = flag;
        return flag;
    }

    /**
     * @return 返回 processIntanceIds。
     */
    public List getProcessIntanceIds() {
        return processIntanceIds;
    }

    /**
     * @param processIntanceIds
     *            processIntanceIds。
     */
    public List setProcessIntanceIds(List processIntanceIds) {
        // Replaces the list reference instead of copying elements, and returns the argument. After
        // setProcessIntanceIds(ids), later changes to ids show up here.
        this.processIntanceIds = processIntanceIds;
        return processIntanceIds;
    }

    /**
     * @return 返回 synMessage。
     */
    public String getSynMessage() {
        return synMessage;
    }

    /**
     * @param synMessage
     *            synMessage。
     */
    public String setSynMessage(String synMessage) {
        this.synMessage = synMessage;
        return synMessage;
    }

    public Long getSynMessageId() {
        return synMessageId;
    }

    public void setSynMessageId(Long synMessageId) {
        this.synMessageId = synMessageId;
    }
}
