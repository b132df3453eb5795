/*
 * Caches, for each process instance id, a group id built from all process instances linked to it
 * through rule relation instances. getGroupId answers from a static map and calls getGroupIdByPID
 * on a miss; that method walks the relations depth-first through the DAO and stores the result.
 * remove drops every member of a cached group. getMatrixByPID loads the group's relations into a
 * GroupRuleMatrix.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.util.data.SortUtils;
import com.zalvelor.uos.workflow.model.GroupRuleMatrix;
import com.zalvelor.uos.workflow.model.SynRuleRelationDto;
import com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAO;
import com.zalvelor.uos.workflow.service.synrule.dao.SynRuleInstanceDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * 缓存分组信息，命令获取分组时直接从缓存中获取分组信息，如果缓存中无则从数据库中获取
 */
public class GroupRuleInstanceRepository implements Serializable {
    /**
     * Keys are process instance ids as strings; values are the comma-separated group id, or null
     * when the instance is linked to no other.
     */
    private static HashMap pgHash = new HashMap(); // 分组信息缓存

    //得到ProcessInstanceId对应的GroupId
    public static synchronized String getGroupId(Long processInstanceId)
            throws WMWorkflowException, UOSException {
        String groupId = null;

        // Once more than 1000 entries are held, the whole cache is emptied at once instead of
        // entry by entry.
        if (pgHash.size() > 1000) {
            pgHash.clear();
        }

        // Checking the key set makes a cached null count as a hit, so an ungrouped instance is not
        // queried again; on a miss getGroupIdByPID fills the entry before it is read back.
        if (!pgHash.keySet().contains(processInstanceId.toString())) {
            groupId = getGroupIdByPID(processInstanceId);
        }
        groupId = (String) pgHash.get(processInstanceId.toString());
        return groupId;
    }

    //删除ProcessInstanceId对应的缓存信息（工作原则：删除此pid所在的整个组）
    public static synchronized void remove(Long processInstanceId) {
        if (processInstanceId == null)return;
        //获得缓存中此PID所在组的PIDs
        String pids = (String)pgHash.get(processInstanceId.toString());
        // The cached group string also lists this pid, so removing each listed id removes this
        // entry too; a null or absent entry leaves the cache as it was.
        if(pids == null)return;
        String[] pid = pids.split(",");

        //从缓存中删除组内所有pid对应的缓存
        for(int i = 0; i < pid.length; i++){
            pgHash.remove(pid[i]);
        }

    }

    //得到ProcessInstanceId对应的GroupId （更新pgHash）
    public static synchronized String getGroupIdByPID(Long processInstanceId)
            throws WMWorkflowException, UOSException {
        String ret = null; //返回的GroupId
        SynRuleInstanceDAO dao = SynRuleInstanceDAOFactory.getDAO();
        HashSet set = new HashSet(); //存放相关联了的ProcessInstanceId的集合
        Stack st = new Stack(); //对结点进行深度遍历的栈
        st.push(processInstanceId.toString()); //将第一个pid入栈

        //进行深度遍历，为了找出全部与pid相关联的pid，并将其放入set中
        while (!st.empty()) {
            String pid = st.pop().toString();

            if (!set.contains(pid)) {
                set.add(pid);

                Collection rsachs = dao.findRuleRelationInstancesByPIDs(pid);

                for (Iterator rsachsit = rsachs.iterator(); rsachsit.hasNext();) {
                    SynRuleRelationDto vo = (SynRuleRelationDto)rsachsit.next();

                    // From each relation, only the process instance id of its SynOrderRelation is
                    // followed.
                    String id = vo.getSynOrderRelation().getProcessInstanceId().toString();
                    if (!set.contains(id)) {
                        st.push(id);
                    }
                }
            }
        }
        //查询pidSet中与此pid相关联的pid的个数
        Iterator setit = set.iterator();

        // A lone instance keeps ret null. Otherwise the ids are sorted as Longs and joined: ids
        // sorted as 7, 19 and 42 build "7,19,42,", and the trailing comma is then cut to give
        // "7,19,42".
        if (set.size() > 1) { //如果有多个pid相关联则取GroupId否则GroupId为null
            ret = "";
            List valueList = new ArrayList();
            while (setit.hasNext()) {
                String aParam = (String) setit.next();
                if (aParam != null) {
                    valueList.add(Long.valueOf(aParam));
                }
            }
            Long[] idArray = (Long[]) valueList.toArray(new Long[valueList.size()]);
            SortUtils.quickSort(idArray,true);
            for(int i=0;i<idArray.length;i++){
                ret+= idArray[i] + ",";
            }

            if(!"".equals(ret)){
                ret = ret.substring(0,ret.lastIndexOf(",")); //将最后一个","截掉
            }else{
                ret = null;
            }

        }

        //更新(或加入)pgHash中ProcessInstanceId
        pgHash.put(processInstanceId.toString(), ret);

        // Only the starting pid's entry is written; the other group members get their entries on
        // their own lookups.
        return ret;
    }

    //根据ProcessInstanceId得到对应关联关系实例信息
    public static GroupRuleMatrix getMatrixByPID(Long processInstanceId)
            throws WMWorkflowException, UOSException {
        Collection rsachs = null; //此pid对应的关联关系集合
        GroupRuleMatrix mtx = null;
        // The whole comma-separated group string is passed to the DAO as the pid list; with no
        // group, or no relations found, the method returns null.
        String gid = getGroupId(processInstanceId);//取得pid对应的分组;

        if (gid != null) {
            SynRuleInstanceDAO dao = SynRuleInstanceDAOFactory.getDAO();
            rsachs = dao.findRuleRelationInstancesByPIDs(gid);
        }

        if (rsachs != null && rsachs.size() > 0) {
            mtx = new GroupRuleMatrix(rsachs);
        }
        return mtx;
    }

}
