/*
 * Serializes a workflow graph of activities and transitions into a nested WorkflowProcess XML
 * string by walking depth-first from the start activity. Callers fill the two lists through
 * setActivities and setTransitions, then call asXML. asXML clears the visited maps and starts the
 * recursive object2XML walk. Each step writes one Activity element, records each outgoing
 * transition once under Transitions, and follows the edges. Parallel splits are wrapped in
 * Parallel and Branch elements, and the joining Relation is lifted back out of them.
 */
package com.zalvelor.uos.workflow.engine.wbisf.process;

import com.zalvelor.uos.util.xml.XMLDocException;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;

public class Process
{
  private List activitiesList = new ArrayList();

  private List transitionsList = new ArrayList();
  /**
   * These are visited sets keyed by id for the current asXML call. mapT keeps each transition from
   * being written twice. mapA stops an activity reached by several paths, or through a cycle, from
   * being written or walked again.
   */
  private Map mapT = new HashMap();
  private Map mapA = new HashMap();

  public String asXML() throws XMLDocException
  {
    this.mapA.clear();
    this.mapT.clear();
    Document document = XMLDom4jUtils.createDocument();
    Element rootElement = document.addElement("WorkflowProcess");
    Element activitiesElement = rootElement.addElement("Activities");
    Element transitionsElement = rootElement.addElement("Transitions");

    Activity startActivity = getStartActivity();
    object2XML(activitiesElement, startActivity, transitionsElement);

    return document.asXML();
  }

  /**
   * activitiesElement is the container the activity goes into. Successors are placed in that same
   * container, so a linear chain becomes a flat list of sibling Activity elements.
   */
  private void object2XML(Element activitiesElement, Activity startActivity, Element transitionsElement)
  {
    Element aEle = activitiesElement;

    if (this.mapA.containsKey(startActivity.getId())) {
      return;
    }
    if (startActivity.getType().equals(Activity.ACTIVITY_FINISH)) {
      return;
    }

    // A Relation reached by some transition acts as a join. Walked from inside a Branch, its
    // parent is the Parallel and its grandparent is the container holding that Parallel. For
    // example, with Start then P then branches A and B, R lands next to P rather than inside a
    // branch.
    if ((getTransitionByTo(startActivity.getId()).size() > 0) && 
      (startActivity.getType().equals(Activity.ACTIVITY_RELATION))) {
      aEle = activitiesElement.getParent().getParent();
    }

    aEle = addActivity(aEle, startActivity);
    this.mapA.put(startActivity.getId(), startActivity);

    List toList = getTransitionByFrom(startActivity.getId());

    // Only a Parallel with more than one outgoing transition creates a Parallel element beside
    // itself. That element gets one Branch child per transition, and each Branch is walked as its
    // own container.
    if ((toList.size() > 1) && (startActivity.getType().equals(Activity.ACTIVITY_PARALLEL)))
    {
      Element pEle = aEle.getParent().addElement("Parallel");
      for (Iterator iterator = toList.iterator(); iterator.hasNext(); ) {
        Transition transition = (Transition)iterator.next();
        if (!this.mapT.containsKey(transition.getId())) {
          this.mapT.put(transition.getId(), transition);
          addTransition(transitionsElement, transition);
        }
        Activity nextActivity = getActivityById(transition.getTo());
        object2XML(pEle.addElement("Branch"), nextActivity, transitionsElement);
      }
    } else if ((toList.size() > 1) && (startActivity.getType().equals(Activity.ACTIVITY_RELATION)))
    {
      // A Relation with several outgoing transitions writes all of them but only walks the targets
      // of Control links. An activity of any other type with several outgoing transitions has none
      // written or followed.
      for (Iterator iterator = toList.iterator(); iterator.hasNext(); ) {
        Transition transition = (Transition)iterator.next();
        if (!this.mapT.containsKey(transition.getId())) {
          this.mapT.put(transition.getId(), transition);
          addTransition(transitionsElement, transition);
        }
        if (transition.getType().equals(Transition.LINK_CONTROL)) {
          Activity controlActivity = getActivityById(transition.getTo());
          object2XML(aEle.getParent(), controlActivity, transitionsElement);
        }
      }
    } else if (toList.size() == 1)
      for (Iterator iterator = toList.iterator(); iterator.hasNext(); ) {
        Transition transition = (Transition)iterator.next();
        if (!this.mapT.containsKey(transition.getId())) {
          this.mapT.put(transition.getId(), transition);
          addTransition(transitionsElement, transition);
        }
        Activity nextActivity = getActivityById(transition.getTo());
        object2XML(aEle.getParent(), nextActivity, transitionsElement);
      }
  }

  private Element addActivity(Element activitiesElement, Activity activity)
  {
    Element aEle = activitiesElement.addElement("Activity");
    aEle.addAttribute("id", activity.getId());
    aEle.addAttribute("name", activity.getName());
    aEle.addAttribute("isRuning", activity.getIsRuning());
    aEle.addAttribute("type", activity.getType());
    aEle.addAttribute("tacheId", activity.getTacheId());
    aEle.addAttribute("direction", activity.getDirection());
    return aEle;
  }

  private Element addTransition(Element transitionsElement, Transition transition)
  {
    Element tEle = transitionsElement.addElement("Transition");
    tEle.addAttribute("id", transition.getId());
    tEle.addAttribute("from", transition.getFrom());
    tEle.addAttribute("to", transition.getTo());
    tEle.addAttribute("isRunning", transition.getIsRunning());
    tEle.addAttribute("name", transition.getName());
    tEle.addAttribute("lineType", transition.getType());
    return tEle;
  }

  /**
   * Linear scan that returns the first match. If no id matches, the loop ends on the last activity
   * and returns it, or returns null when the list is empty.
   */
  public Activity getActivityById(String id)
  {
    Activity activity = null;
    for (Iterator iterator = this.activitiesList.iterator(); iterator.hasNext(); ) {
      activity = (Activity)iterator.next();
      if (activity.getId().equals(id)) {
        break;
      }
    }
    return activity;
  }

  /**
   * Same scan by type: returns the first Start activity, otherwise the last activity, or null for
   * an empty list.
   */
  public Activity getStartActivity()
  {
    Activity activity = null;
    for (Iterator iterator = this.activitiesList.iterator(); iterator.hasNext(); ) {
      activity = (Activity)iterator.next();
      if (activity.getType().equals(Activity.ACTIVITY_START)) {
        break;
      }
    }
    return activity;
  }

  public List getTransitionByFrom(String from)
  {
    List list = new ArrayList();
    for (Iterator iterator = this.transitionsList.iterator(); iterator.hasNext(); ) {
      Transition transition = (Transition)iterator.next();
      if ((transition.getFrom() != null) && (transition.getFrom().equals(from))) {
        list.add(transition);
      }
    }
    return list;
  }

  public List getTransitionByTo(String to)
  {
    List list = new ArrayList();
    for (Iterator iterator = this.transitionsList.iterator(); iterator.hasNext(); ) {
      Transition transition = (Transition)iterator.next();
      if ((transition.getTo() != null) && (transition.getTo().equals(to))) {
        list.add(transition);
      }
    }
    return list;
  }

  public Transition getTransitionById(String id)
  {
    Transition transition = null;
    for (Iterator iterator = this.transitionsList.iterator(); iterator.hasNext(); ) {
      transition = (Transition)iterator.next();
      if (transition.getId().equals(id)) {
        break;
      }
    }
    return transition;
  }

  /**
   * Appends to the existing list, so calling it twice accumulates entries.
   */
  public void setActivities(List list)
  {
    this.activitiesList.addAll(list);
  }

  public void setTransitions(List list) {
    this.transitionsList.addAll(list);
  }

  public List getActivities() {
    return this.activitiesList;
  }

  public List getTransitions() {
    return this.transitionsList;
  }
}
