/*
 * Builds a square relation matrix over (process instance, activity) pairs taken from
 * synchronisation relation records, and answers which pairs and which process instances are
 * linked. refreshMatrix indexes each distinct pair in paPairs and numbers the pairs through
 * orders. It then fills matrix cells from the records, read two at a time, and calls
 * calculateMatrix to spread links transitively before clearing the diagonal. The lookups by order
 * or by pair read whatever state the last refresh left. setValidity changes a pair's active flag
 * both in memory and through the DAO.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.service.synorderrelation.dao.SynOrderRelationDAO;
import com.zalvelor.uos.workflow.service.synorderrelation.dao.SynOrderRelationDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class GroupRuleMatrix implements Serializable {
	private static final Logger _logger=Logger.getLogger(GroupRuleMatrix.class);

	private int size;
	/**
	 * Cell [i][j] holds "001" for a link set in both directions, "002" for a link from i to j
	 * only, or null when there is none.
	 */
	private String[][] matrix;

	/**
	 * Keyed by the process instance id and trimmed activity id joined with a comma, e.g.
	 * "1001,A3"; entries survive across refreshes until the count passes MAX.
	 */
	private Hashtable paPairs = new Hashtable();		// "实例ID,活动ID" -> PApair
	/**
	 * Keyed by the decimal text of a pair's order, so index 2 is stored under "2"; refilled for
	 * 0..size-1 on each refresh.
	 */
	private Hashtable orders = new Hashtable();		// 序号 -> PApair
	private static int MAX = 2000;

	/**
	 * 依据最新的订单关系刷新矩阵内部数据
	 * @param relations Collection<SynRuleRelationDto>
	 * @throws WMWorkflowException
	 * @throws UOSException
	 */
	public GroupRuleMatrix refreshMatrix(Collection relations) throws WMWorkflowException,UOSException {
		// Without this reset paPairs only grows, because keys are never removed; once past MAX
		// both tables are emptied, so pairs absent from the new relations disappear.
		if(paPairs.size()>MAX) {
			paPairs.clear();
			orders.clear();
			orders=null;
			paPairs=null;
			paPairs = new Hashtable();
			orders = new Hashtable();
		}

		SynOrderRelationDAO dao=SynOrderRelationDAOFactory.getDAO();
		Collection relationList=relations;

		Iterator iterator = relations.iterator();

		int order = 0;

		//填充各个order值，生成paPairs和orders哈希表，并用各个矩阵元素的值填充matrix数组

		while(iterator.hasNext()){
			// relations must hold only SynRuleRelationDto elements, or this cast throws
			// ClassCastException.
			SynRuleRelationDto relDto = (SynRuleRelationDto)iterator.next();
			Long processInstanceId = relDto.getSynOrderRelation().getProcessInstanceId();

			// Activity id and state are trimmed so padded values map to the same key; a null
			// activity id or state throws NullPointerException here.
			String activityId = relDto.getSynOrderRelation().getActivityId().trim();

			//获取原子订单状态
			//10A-激活 10P-未激活
			String state = relDto.getSynOrderRelation().getState().trim();

			//If not already there
			if (!paPairs.containsKey( new StringBuffer().append(processInstanceId).append(",").append(activityId).toString() )) {
				//Add this PApair to paPairs, true为激活，false为未激活
				PApair p = new PApair(processInstanceId, activityId, state.equalsIgnoreCase("10A") ? true : false);
				// A state of "10A", in any letter case, marks the pair active; any other state,
				// including "10P", makes it inactive.
				paPairs.put( new StringBuffer().append(processInstanceId).append(",").append(activityId).toString(), p);
			}else{
				_logger.debug("("+processInstanceId+","+activityId+")已包含在paPairs中，不再加入!");
				// A repeated pair keeps the validity from its first record or from setValidity and
				// writes it back through the DAO, so the stored state follows the in-memory flag,
				// not the incoming record.
				PApair p = (PApair)paPairs.get(new StringBuffer().append(processInstanceId).append(",").append(activityId).toString());
				_logger.debug("得到("+processInstanceId+","+activityId+")的validity为:"+p.getValidity());

				boolean validity=p.getValidity();

				dao.updateState(processInstanceId.toString(),activityId, validity?"10A":"10P");
			}
		}

		Iterator orders = paPairs.values().iterator();
		while (orders.hasNext()) {
			PApair p = (PApair)orders.next();
			// Orders follow the Hashtable's iteration order, not the order of relations. They
			// cover every pair in paPairs, including ones kept from earlier refreshes or added by
			// setValidity.
			p.setOrder(order++);
			this.orders.put( new StringBuffer().append("").append(order - 1).toString(), p);
		}
		// size equals the number of pairs just numbered, so every order 0..size-1 is a valid
		// matrix index.
		size = paPairs.size();

		matrix = new String[size][size];

		// 关系记录成对出现，每次读取两条
		iterator = relationList.iterator();
		int temp=0;
		// Records are consumed in pairs: the first gives the source position, the second the
		// target position plus the link type and flag; an odd record count makes the second next()
		// throw NoSuchElementException.
		while(iterator.hasNext()){
			SynRuleRelationDto relDto1 = (SynRuleRelationDto)iterator.next();
			Long p1ProcessInstanceId = relDto1.getSynOrderRelation().getProcessInstanceId();

			String p1ActivityId = relDto1.getSynOrderRelation().getActivityId().trim();
			int position1 = ((PApair)(paPairs.get(new StringBuffer().append(p1ProcessInstanceId).append(",").append(p1ActivityId).toString()))).getOrder();

			SynRuleRelationDto relDto2 = (SynRuleRelationDto)iterator.next();
			Long p2ProcessInstanceId = relDto2.getSynOrderRelation().getProcessInstanceId();

			String p2ActivityId = relDto2.getSynOrderRelation().getActivityId().trim();
			String syntype =relDto2.getSynRuleInstance().getSynType().trim();
			String flag= relDto2.getSynOrderRelation().getFlag().trim();

			int position2 = ((PApair)(paPairs.get(new StringBuffer().append(p2ProcessInstanceId).append(",").append(p2ActivityId).toString()))).getOrder();

			// Example: positions 0 and 3 with type "001" set both [0][3] and [3][0]. With "002"
			// and flag "1" only [0][3] is set, and with flag "0" only [3][0]. Any other type or
			// flag leaves both cells unchanged.
			if(syntype.equalsIgnoreCase("001")) {
				matrix[position1][position2] = "001";
				matrix[position2][position1] = "001";
			}else if(syntype.equalsIgnoreCase("002")) {
				if(flag.equals("1"))
					matrix[position1][position2] = "002";
				else if(flag.equals("0"))
					matrix[position2][position1] ="002";
			}

			temp = temp +2;
		}

		// The diagonal is cleared afterwards because the closure makes a two-way link reach back
		// to itself: [0][3] and [3][0] both "001" give [0][0] = "001".
		calculateMatrix();
		for(int i=0 ; i <size ; i++)
			matrix[i][i] = null;

		return this;

	}

	public GroupRuleMatrix(Collection relations) throws WMWorkflowException,UOSException {
		refreshMatrix(relations);
	}

	/**
	 * Warshall-style closure: for each intermediate k, wherever i reaches k and k reaches j,
	 * [i][j] becomes "001" if both steps are "001" and "002" if either step is "002", overwriting
	 * any earlier value. Example: A-B "001" and B->C "002" give A->C "002". Cells holding other
	 * strings are never combined.
	 */
	public void calculateMatrix(){
		for(int k=0; k<size; k++){
			for(int i=0; i<size; i++){
				for(int j=0; j<size; j++){
					if((matrix[i][k] == null) || (matrix[k][j] == null))
						continue;

					if(matrix[i][k].equalsIgnoreCase("001") && matrix[k][j].equalsIgnoreCase("001"))
						matrix[i][j] = "001";
					if(matrix[i][k].equalsIgnoreCase("002") && matrix[k][j].equalsIgnoreCase("001"))
						matrix[i][j] = "002";
					if(matrix[i][k].equalsIgnoreCase("001") && matrix[k][j].equalsIgnoreCase("002"))
						matrix[i][j] = "002";
					if(matrix[i][k].equalsIgnoreCase("002") && matrix[k][j].equalsIgnoreCase("002"))
						matrix[i][j] = "002";

				}
			}
		}
	}

	/**
	 * Returns null both when there is no link and when either index lies outside 0..size-1.
	 */
	public String getState(int v1,int v2){
		if (v1>=0 && v2>=0 && v1<size && v2<size) {
			return matrix[v1][v2];
		} else {
			return null;
		}
	}

	/**
	 * Returns -1 for an unknown pair; pairs added by setValidity also report -1 until the next
	 * refresh numbers them.
	 */
	public int getOrder(Long processInstanceId,String activityId){
		if(paPairs.get(new StringBuffer().append(processInstanceId).append(",").append(activityId).toString()) != null)
			return ((PApair)paPairs.get(new StringBuffer().append(processInstanceId).append(",").append(activityId).toString())).getOrder();
		return -1;
	}
	/**
	 * An unknown pair reports false, the same as an inactive pair.
	 */
	public boolean isValidity(Long processInstanceId,String activityId){
		if(paPairs.get(new StringBuffer().append(processInstanceId).append(",").append(activityId).toString()) != null)
			return ((PApair)paPairs.get(new StringBuffer().append(processInstanceId).append(",").append(activityId).toString())).getValidity();
		return false;
	}
	/**
	 * A known pair gets its flag changed and its state written as "10A" or "10P". An unknown pair
	 * is only remembered in memory with order -1, with no DAO write, and joins the matrix on the
	 * next refresh.
	 */
	public void setValidity(Long processInstanceId,String activityId,boolean validity) throws WMWorkflowException,UOSException {
		SynOrderRelationDAO dao=SynOrderRelationDAOFactory.getDAO();
		if(paPairs.get(new StringBuffer().append(processInstanceId).append(",").append(activityId).toString()) != null){
			PApair p = (PApair)paPairs.get( new StringBuffer().append(processInstanceId).append(",").append(activityId).toString());
			p.setValidity(validity);

			dao.updateState(processInstanceId.toString(),activityId, validity?"10A":"10P");
			_logger.debug("更新数据库中("+processInstanceId+","+activityId+")的状态为:"+(validity ? "10A" : "10P"));

			int order= getOrder(processInstanceId,activityId);
			orders.put( new StringBuffer().append("").append(order).toString(), p);
		}else{
			PApair p = new PApair(processInstanceId,activityId,validity);
			p.setOrder(-1);
			paPairs.put( new StringBuffer().append(processInstanceId).append(",").append(activityId).toString(), p);
		}

	}

	/**
	 * The order must be one numbered by a refresh; otherwise the lookup yields null and this call
	 * throws NullPointerException.
	 */
	public Long getProcessInstanceId(int order){
		return ((PApair)orders.get(new StringBuffer().append("").append(order).toString())).getProcessInstanceId();
	}
	public String getActivityId(int order){
		return ((PApair)orders.get(new StringBuffer().append("").append(order).toString())).getActivityId();
	}
	public boolean isValidity(int order){
		return ((PApair)orders.get(new StringBuffer().append("").append(order).toString())).getValidity();
	}
	/**
	 * Collects, as strings, the process instance ids of every pair linked in either direction to
	 * any pair of the given instance. The given id itself appears only when one of its pairs links
	 * to another of its own pairs, and the set is empty when nothing matches.
	 */
	public Collection getFlowGroupId(long processInstanceId){
		HashSet groupFlows=new HashSet();
		for(int i=0;i<size;i++){
			Long id=getProcessInstanceId(i);
			if(id.longValue()==processInstanceId){
				for(int j=0;j<size;j++){
					// && binds tighter than ||, so a non-empty cell in either row i or column i is
					// enough.
					if(matrix[i][j]!=null && matrix[i][j].length()>0 || matrix[j][i]!=null && matrix[j][i].length()>0){
						groupFlows.add(getProcessInstanceId(j).toString());
					}
				}
			}
		}
		return groupFlows;
	}

	/**
	 * One (process instance, activity) pair with its matrix index and active flag; order stays 0
	 * until set.
	 */
	class PApair implements Serializable {
		private Long processInstanceId;
		private String activityId;
		private int order;
		/**
		 * The single constructor always replaces this initial true with its argument.
		 */
		private boolean validity=true;  //true为激活，false未激活

		public PApair(Long processInstanceId, String activityId, boolean validity) {
			this.processInstanceId = processInstanceId;
			this.activityId = activityId;
			this.validity = validity;
		}
		public void setOrder(int order) {
			this.order = order;
		}
		public void setValidity(boolean validity) {
			this.validity = validity;
		}

		public int getOrder() {
			return order;
		}
		public Long getProcessInstanceId() {
			return processInstanceId;
		}
		public String getActivityId() {
			return activityId;
		}
		public boolean getValidity() {
			return validity;
		}
	}

	public int getSize() {
		return size;
	}

	public String[][] getMatrix() {
		return matrix;
	}

	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * Setting matrix or size directly does not touch paPairs or orders, so the indexes must still
	 * match the numbered pairs for lookups to line up.
	 */
	public void setMatrix(String[][] matrix) {
		this.matrix = matrix;
	}
}
