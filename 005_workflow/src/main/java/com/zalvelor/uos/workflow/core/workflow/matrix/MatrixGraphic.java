package com.zalvelor.uos.workflow.core.workflow.matrix;

import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.transition.Transition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reachability matrix of a process: which activity can lead to which along the transitions.
 * Control lines that lead back (Transition.isBackward) are left out, and every activity reaches
 * itself.
 */
public class MatrixGraphic implements Serializable {

    private Map index = new HashMap();
    private boolean[][] reached;

    public MatrixGraphic(List activities, List transitions) {
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            index.put(((Activity) activities.get(i)).getId(), Integer.valueOf(i));
        }
        reached = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            reached[i][i] = true;
        }
        for (Iterator it = transitions.iterator(); it.hasNext();) {
            Transition transition = (Transition) it.next();
            if (!transition.isBackward()) {
                reached[indexOf(transition.getFrom())][indexOf(transition.getTo())] = true;
            }
        }
        // transitive closure (Warshall)
        for (int k = 0; k < size; k++) {
            for (int i = 0; i < size; i++) {
                if (reached[i][k]) {
                    for (int j = 0; j < size; j++) {
                        if (reached[k][j]) {
                            reached[i][j] = true;
                        }
                    }
                }
            }
        }
    }

    private int indexOf(String id) {
        return ((Integer) index.get(id)).intValue();
    }

    /** True when toId can be reached from fromId; false for an unknown id. */
    public boolean isCanReached(String fromId, String toId) {
        if (!index.containsKey(fromId) || !index.containsKey(toId)) {
            return false;
        }
        return reached[indexOf(fromId)][indexOf(toId)];
    }
}
