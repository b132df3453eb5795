/*
 * Holds one activity of a process definition as a mutable, serializable bean: identity, owning
 * process and package ids, performer, layout numbers and behaviour flags. It also holds tool and
 * application definitions, next performers, and incoming and outgoing transitions. Tool and
 * application definitions live in two maps under the same tool id, and the query methods filter
 * tools by mode before looking up the matching application. Results are handed out wrapped in this
 * package's iterator classes, and unset transitions yield empty iterators. Equality and hashing
 * rest on the id alone.
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.workflow.wfmc.wapi.WMActivityDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMApplicationDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMApplicationDefinitionIterator;
import com.zalvelor.uos.workflow.wfmc.wapi.WMNextPerformer;
import com.zalvelor.uos.workflow.wfmc.wapi.WMProcessDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMToolDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMToolDefinitionIterator;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionDefinition;
import com.zalvelor.uos.workflow.wfmc.wapi.WMTransitionDefinitionIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class WMActivityDefinitionImpl implements WMActivityDefinition,
        Serializable {

  static final long serialVersionUID = -1265459873105994022L;

  private String id;

  private String name;

  private String description;

  private String processDefinitionId;

  private String packageId;

  /**
   * Tool definitions keyed by their id; addToolDefinitions keeps this map and
   * applicationDefinitions aligned on the same keys. HashMap order applies, so query results come
   * out in no fixed order.
   */
  private HashMap toolDefinitions = new HashMap();

  /**
   * Application definitions keyed by the id of the tool definition they were added with, not by
   * their own id.
   */
  private HashMap applicationDefinitions = new HashMap();

  private String performer;

  /**
   * Next performers keyed by next activity id; stays null until setNextPerformers is called, and
   * both getters handle that case.
   */
  private HashMap nextPerformers;

  private int priority;

  private int xOffset;

  private int yOffset;

  private int height;

  private int width;

  private boolean isStart;

  private boolean isEnd;

  private boolean isExceptionEnd;

  private boolean isCancel;

  private boolean isAutoTransmit;

  private boolean isMessageNotify;

  private boolean isMessageNotifyOther;

  private boolean isReassign;

  private boolean isSaveMidResult;

  private boolean isReauthenticate;

  private boolean isRollback;

  private boolean isNote;

  private WMProcessDefinition subProcessDefinition;

  private WMTransitionDefinitionIterator efferentTransitions;

  private WMTransitionDefinitionIterator afferentTransitions;

  public WMActivityDefinitionImpl() {
  }

  public WMActivityDefinitionImpl(String id, String name) {
    this.id = id;
    this.name = name;
  }

  public String getPackageId() {
    return packageId;
  }

  public void setPackageId(String packageId) {
    this.packageId = packageId;
  }

  public String getProcessDefinitionId() {
    return processDefinitionId;
  }

  public void setProcessDefinitionId(String processDefinitionId) {
    this.processDefinitionId = processDefinitionId;
  }

  public String getPerformer() {
    return performer;
  }

  public void setPerformer(String performer) {
    this.performer = performer;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public int getXOffset() {
    return xOffset;
  }

  public void setXOffset(int xOffset) {
    this.xOffset = xOffset;
  }

  public int getYOffset() {
    return yOffset;
  }

  public void setYOffset(int yOffset) {
    this.yOffset = yOffset;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public boolean isStart() {
    return isStart;
  }

  /**
   * Flag setters follow the setXxxFlag naming, while the matching readers are isXxx.
   */
  public void setStartFlag(boolean flag) {
    isStart = flag;
  }

  public boolean isCancel() {
    return isCancel;
  }

  public void setCancelFlag(boolean flag) {
    isCancel = flag;
  }

  public boolean isExceptionEnd() {
    return isExceptionEnd;
  }

  public void setExceptionEndFlag(boolean flag) {
    isExceptionEnd = flag;
  }

  public boolean isEnd() {
    return isEnd;
  }

  public void setEndFlag(boolean flag) {
    isEnd = flag;
  }

  public boolean isAutoTransmit() {
    return isAutoTransmit;
  }

  public void setAutoTransmitFlag(boolean flag) {
    isAutoTransmit = flag;
  }

  public boolean isMessageNotify() {
    return isMessageNotify;
  }

  public void setMessageNotifyFlag(boolean flag) {
    isMessageNotify = flag;
  }

  public boolean isMessageNotifyOther() {
    return isMessageNotifyOther;
  }

  public void setMessageNotifyOtherFlag(boolean flag) {
    isMessageNotifyOther = flag;
  }

  public boolean isReassign() {
    return isReassign;
  }

  public void setReassignFlag(boolean flag) {
    isReassign = flag;
  }

  public boolean isRollback() {
    return isRollback;
  }

  public void setRollbackFlag(boolean flag) {
    isRollback = flag;
  }

  public boolean isSaveMidResult() {
    return isSaveMidResult;
  }

  public void setSaveMidResultFlag(boolean flag) {
    isSaveMidResult = flag;
  }

  public boolean isReauthenticate() {
    return isReauthenticate;
  }

  public void setReauthenticateFlag(boolean flag) {
    isReauthenticate = flag;
  }

  
  public boolean isNote() {
    return isNote;
  }

  public void setNoteFlag(boolean flag) {
    isNote = flag;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String desc) {
    description = desc;
  }

  /**
   * Returns null both when no performers were set and when none exists for that next activity id.
   */
  public WMNextPerformer getNextPerformer(String nextActId) {
    if (nextPerformers != null) {
      return (WMNextPerformer) nextPerformers.get(nextActId);
    } else {
      return null;
    }
  }

  /**
   * When set, returns the map's live values view rather than a copy; otherwise returns a new empty
   * list on each call.
   */
  public Collection getNextPerformers() {
    if (nextPerformers != null) {
      return nextPerformers.values();
    } else {
      return new ArrayList();
    }
  }

  /**
   * Replaces any earlier map wholesale. The collection must not be null, and entries sharing a
   * next activity id overwrite each other, so the last one wins.
   */
  public void setNextPerformers(Collection nextPerformers) {
    this.nextPerformers = new HashMap();
    for (Iterator iter =
            nextPerformers.iterator(); iter.hasNext();) {
      WMNextPerformer nextPerformer = (WMNextPerformer) iter.next();
      this.nextPerformers.put(
              nextPerformer.getNextActivityId(),
              nextPerformer);
    }
  }

  /**
   * Filters tools by exact mode match and copies the matches into a new array, so the returned
   * iterator is a snapshot that later additions do not change.
   */
  public WMToolDefinitionIterator getToolDefinitions(int mode) {
    LinkedList tds = new LinkedList();
    for (Iterator iter =
            toolDefinitions.values().iterator(); iter.hasNext();) {
      WMToolDefinition td = (WMToolDefinition) iter.next();
      if (td.getMode() == mode) {
        tds.add(td);
      }
    }
    return new WMToolDefinitionIteratorImpl((WMToolDefinition[]) tds
            .toArray(new WMToolDefinition[tds.size()]));
  }

  /**
   * An unset field yields a fresh empty iterator. A set field returns the stored iterator itself,
   * so its position persists across calls and callers.
   */
  public WMTransitionDefinitionIterator getEfferentTransitions() {
    if (efferentTransitions == null) {
      return new WMTransitionDefinitionIteratorImpl(
              new WMTransitionDefinition[0]);
    } else {
      return efferentTransitions;
    }
  }

  public void setEfferentTransitions(WMTransitionDefinitionIterator iterator) {
    efferentTransitions = iterator;
  }

  /**
   * Copies the collection into an array, so later changes to the collection are not seen; the
   * collection must not be null.
   */
  public void setEfferentTransitions(Collection collection) {
    efferentTransitions = new WMTransitionDefinitionIteratorImpl(
            (WMTransitionDefinition[]) collection
                    .toArray(new WMTransitionDefinition[collection.size()]));
  }

  /**
   * Null when no tool with that id was added.
   */
  public WMToolDefinition getToolDefinition(String id) {
    return (WMToolDefinition) toolDefinitions.get(id);
  }

  public WMProcessDefinition getSubProcessDefinition() {
    return subProcessDefinition;
  }

  public void setSubProcessDefinition(WMProcessDefinition pd) {
    subProcessDefinition = pd;
  }

  public WMTransitionDefinitionIterator getAfferentTransitions() {
    if (afferentTransitions == null) {
      return new WMTransitionDefinitionIteratorImpl(
              new WMTransitionDefinition[0]);
    } else {
      return afferentTransitions;
    }
  }

  public void setAfferentTransitions(WMTransitionDefinitionIterator iterator) {
    afferentTransitions = iterator;
  }

  public void setAfferentTransitions(Collection collection) {
    afferentTransitions = new WMTransitionDefinitionIteratorImpl(
            (WMTransitionDefinition[]) collection
                    .toArray(new WMTransitionDefinition[collection.size()]));
  }

  /**
   * The map is keyed by tool id, so pass the id of the tool definition the application was added
   * with.
   */
  public WMApplicationDefinition getApplicationDefinition(String id) {
    return (WMApplicationDefinition) applicationDefinitions.get(id);
  }

  public WMToolDefinitionIterator getToolDefinitions() {
    Collection tds = toolDefinitions.values();
    return new WMToolDefinitionIteratorImpl((WMToolDefinition[]) tds
            .toArray(new WMToolDefinition[tds.size()]));
  }

  /**
   * Both maps are written under td's id. Adding a second tool with the same id replaces the
   * earlier tool and its application.
   */
  public void addToolDefinitions(WMToolDefinition td, WMApplicationDefinition ad) {
    toolDefinitions.put(td.getId(), td);
    applicationDefinitions.put(td.getId(), ad);
  }

  /**
   * Picks tools by mode, then looks up each one's application by tool id. A tool added with a null
   * application contributes a null entry.
   */
  public WMApplicationDefinitionIterator getApplicationDefinitions(int mode) {
    LinkedList tds = new LinkedList();
    for (Iterator iter =
            toolDefinitions.values().iterator(); iter.hasNext();) {
      WMToolDefinition td = (WMToolDefinition) iter.next();
      if (td.getMode() == mode) {
        tds.add(getApplicationDefinition(td.getId()));
      }
    }
    return new WMApplicationDefinitionIteratorImpl(
            (WMApplicationDefinition[]) tds
                    .toArray(new WMApplicationDefinition[tds.size()]));
  }

  /**
   * Applies the same mode filter, then keeps only applications of the given type. Every tool
   * matching the mode needs a non-null application definition here, because its type is read
   * directly.
   */
  public WMApplicationDefinitionIterator getApplicationDefinitions(int mode,
          int applicationType) {
    LinkedList tds = new LinkedList();
    for (Iterator iter =
            toolDefinitions.values().iterator(); iter.hasNext();) {
      WMToolDefinition td = (WMToolDefinition) iter.next();
      if (td.getMode() == mode) {
        WMApplicationDefinition ad = getApplicationDefinition(td.getId());
        if (ad.getType() == applicationType) {
          tds.add(ad);
        }
      }
    }
    return new WMApplicationDefinitionIteratorImpl(
            (WMApplicationDefinition[]) tds
                    .toArray(new WMApplicationDefinition[tds.size()]));
  }

  /**
   * Equality is by id alone against any WMActivityDefinition, even of another class, and the other
   * side's id must not be null. Any other object falls back to Object identity, which gives false
   * for it.
   */
  public boolean equals(Object obj) {
    if (obj instanceof WMActivityDefinition) {
      return ((WMActivityDefinition) obj).getId().equals(id);
    } else {
      return super.equals(obj);
    }
  }

  /**
   * Returns the name, which may be null.
   */
  public String toString() {
    return name;
  }

  /**
   * Matches equals by hashing the id, so the id must be set before the object goes into a
   * hash-based collection.
   */
  public int hashCode() {
    return id.hashCode();
  }
}
