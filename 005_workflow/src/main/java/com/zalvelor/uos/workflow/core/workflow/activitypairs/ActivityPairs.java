package com.zalvelor.uos.workflow.core.workflow.activitypairs;

import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.workflow.matrix.MatrixGraphic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Pairs each Parallel activity with the Relation activity where its branches meet, and that
 * Relation back with the Parallel. The Relation of a Parallel is the first Relation that every
 * branch of the Parallel reaches.
 */
public class ActivityPairs implements Serializable {

    private Map relations = new HashMap();

    public ActivityPairs(List activities, MatrixGraphic matrix) {
        for (Iterator it = activities.iterator(); it.hasNext();) {
            Activity parallel = (Activity) it.next();
            if (!"Parallel".equals(parallel.getNodeType())) {
                continue;
            }
            // Relations that every branch reaches
            List candidates = new ArrayList();
            for (Iterator ait = activities.iterator(); ait.hasNext();) {
                Activity relation = (Activity) ait.next();
                if (!"Relation".equals(relation.getNodeType())) {
                    continue;
                }
                boolean all = !parallel.getEfferentTransitions().isEmpty();
                for (Iterator tit = parallel.getEfferentTransitions().iterator(); tit.hasNext();) {
                    Transition branch = (Transition) tit.next();
                    if (!matrix.isCanReached(branch.getTo(), relation.getId())) {
                        all = false;
                    }
                }
                if (all) {
                    candidates.add(relation);
                }
            }
            // the first of them: the one that reaches all the others
            for (Iterator cit = candidates.iterator(); cit.hasNext();) {
                Activity relation = (Activity) cit.next();
                boolean first = true;
                for (Iterator oit = candidates.iterator(); oit.hasNext();) {
                    if (!matrix.isCanReached(relation.getId(), ((Activity) oit.next()).getId())) {
                        first = false;
                    }
                }
                if (first) {
                    relations.put(parallel.getId(), relation.getId());
                    relations.put(relation.getId(), parallel.getId());
                    break;
                }
            }
        }
    }

    /** The paired activity's id, or null when the activity has no pair. */
    public String getRelationAID(String activityId) {
        return (String) relations.get(activityId);
    }
}
