/*
 * Converts a BPEL process document into a Process holding flat lists of Activity and Transition
 * objects. fromBPEL steps from the root through flow, while and flow to the real process body. It
 * then hands that body to parseFlowNode, which recurses into nested flow elements as "parallel"
 * and into while bodies as "control". All levels write into the same two lists. At each level,
 * every link element first becomes a normal Transition with no ends. Activities then fill in the
 * from and to ends of transitions, found by id through getTransition. The level's type string
 * decides which type a node gets when it has no outgoing or incoming link.
 */
package com.zalvelor.uos.workflow.engine.wbisf;

import com.zalvelor.uos.util.xml.XMLDocException;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;
import com.zalvelor.uos.workflow.engine.wbisf.process.Activity;
import com.zalvelor.uos.workflow.engine.wbisf.process.Process;
import com.zalvelor.uos.workflow.engine.wbisf.process.Transition;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

public class BPEL2XML {

	public BPEL2XML() {

	}

	/**
	 * 流程结构解析入口.
	 * 
	 * @param rootEl
	 *            BPEL的根元素
	 * @return 流程定义对象实例
	 * @throws XMLDocException
	 */
	public Process fromBPEL(Element rootEl) throws XMLDocException {
		Process process = new Process();
		List activities = new ArrayList();
		List transitions = new ArrayList();

		// The lists are attached before they are filled, so everything added during parsing ends
		// up inside the returned Process.
		process.setActivities(activities);
		process.setTransitions(transitions);

		// 读取BPEL的第一个出度表示流程定义
		Element curEl = rootEl.element("flow"); // 读取整体流程环节的起点
		// Each step expects that child to exist, because dom4j's element returns null for a
		// missing child and the next call is made on that result.
		curEl = curEl.element("while"); // 由于设计上while专门抽象了一个流程定义的子执行判断，所以必须取得它的作为真正的流程定义。
		curEl = curEl.element("flow"); // 上面的步骤完成，接下来需要读取一个flow进行控制了。

		this.parseFlowNode(curEl, activities, transitions, "process");

		return process;
	}

	/**
	 * 解析 Flow 节点.
	 * 
	 * @param flowEl
	 *            Flow节点，这里需要注意格式和嵌套 内嵌一个条件判断节点！
	 * @throws XMLDocException
	 */
	@SuppressWarnings("unchecked")
	public void parseFlowNode(Element flowEl, List activities, List transitions,
			String type) throws XMLDocException {

		//
		// 1. 读取与这个条目环境相关的有向连接线，即连接线组
		//
		List linkEls = flowEl.element("links").elements("link");
		// Id and name both come from the link's name attribute. Later lookups match this id
		// against the linkName attributes of source and target elements.
		for (Iterator iter = linkEls.iterator(); iter.hasNext();) {
			Element link = (Element) iter.next();
			Transition tran = new Transition();
			tran.setId(link.attributeValue("name"));
			tran.setName(link.attributeValue("name"));
			tran.setType(Transition.LINK_NORMAL);
			transitions.add(tran);
		}

		//
		// 2. 解析条目本身
		//
		Element itemEl = flowEl.element("empty");
		// Without an empty child, the flow element itself is treated as the item, so its own
		// source and target children decide whether a closing node is made.
		itemEl = itemEl == null ? flowEl : itemEl;

		// A closing node is made only when the item has no outgoing source. At process level it is
		// the end, in a nested flow it is the merge node, and in a while body it is the node that
		// loops back.
		if (itemEl.element("source") == null) {
			// 这样的条目没有source，即没有从它出发的连接线

			Element curEl = itemEl;

			String actId = curEl.attributeValue("name");
			String actName = curEl.attributeValue("displayName");

			// 形成当前的纯活动节点
			Activity act = new Activity();
			act.setId(actId);
			act.setName(actName);

			if (type.equals("process"))
				act.setType(Activity.ACTIVITY_FINISH);
			else if (type.equals("parallel")) {
				// The item's parent supplies the outgoing source link. That parent is the flow
				// itself when an empty child was found, and the enclosing element otherwise.
				act.setType(Activity.ACTIVITY_RELATION);
				// 另外团队活动需要有一个从后前传过来的协议
				Element containEl = itemEl.getParent();
				getTransition(transitions, containEl.element("source").attributeValue("linkName")).setFrom(actName);
			} else if (type.equals("control")) {
				act.setType(Activity.ACTIVITY_TACHE);
				// Two parents up from an empty item inside a while body is the while element,
				// whose source and target links frame the loop.
				Element containEl = itemEl.getParent().getParent();
				String source4cycle = containEl.element("source")
						.attributeValue("linkName");
				String target4cycle = containEl.element("target")
						.attributeValue("linkName");
				// Example: a source link "L1" and a target link "L2" give "L1L2". The closing node
				// becomes the from end of this control link, and the entry node at step 3 becomes
				// its to end, which forms the loop's back edge.
				String cycleName = new StringBuffer().append(source4cycle)
						.append(target4cycle).toString(); // 拼装一个虚假的环节名称，表面上形成无关性
				Transition cycleTransition = getTransition(transitions,
						cycleName);
				// getTransition returns null only when the list is empty; any other unmatched name
				// yields the last transition, so its id is checked before a new LINK_CONTROL link
				// is added.
				if (cycleTransition == null || !cycleName.equals(cycleTransition.getId())) {
					cycleTransition = new Transition();
					cycleTransition.setId(cycleName);
					cycleTransition.setType(Transition.LINK_CONTROL);
					transitions.add(cycleTransition);
				}
				cycleTransition.setFrom(actName);
			}

			// Transition ends are recorded with the activity's displayName, not with its name
			// attribute, which serves as the activity id.
			List targetLinks = curEl.elements("target");
			for (Iterator iter = targetLinks.iterator(); iter.hasNext();) {
				Element link = (Element) iter.next();
				getTransition(transitions, link.attributeValue("linkName"))
						.setTo(actName);
			}

			// 将节点填入活动列表中
			activities.add(act);
		}

		//
		// 3. 转到一步，将本层的invoke活动与连接线的关系勾画清楚
		//
		List actIvks = flowEl.elements("invoke");
		for (Iterator iter = actIvks.iterator(); iter.hasNext();) {
			Element curEl = (Element) iter.next();

			String actId = curEl.attributeValue("name");
			String actName = curEl.attributeValue("displayName");

			// 形成当前的纯活动节点
			Activity act = new Activity();
			act.setId(actId);
			act.setName(actName);
			act.setType(Activity.ACTIVITY_TACHE);

			List targetLinks = curEl.elements("target");
			// An invoke with no incoming link is the entry node of its level. It becomes START at
			// process level, PARALLEL in a nested flow, and CONTROL in a while body.
			if (targetLinks == null || targetLinks.size() == 0) {
				if (type.equals("process"))
					act.setType(Activity.ACTIVITY_START);
				else if (type.equals("parallel")) {
					act.setType(Activity.ACTIVITY_PARALLEL);
					// itemEl is taken from step 2, so the link that enters the block is read from
					// the same element as the link that leaves it at the closing node.
					Element containEl = itemEl.getParent();
					getTransition(transitions,
							containEl.element("target")
									.attributeValue("linkName"))
							.setTo(actName);
				} else if (type.equals("control")) {
					act.setType(Activity.ACTIVITY_CONTROL);
					Element containEl = itemEl.getParent().getParent();
					String source4cycle = containEl.element("source")
							.attributeValue("linkName");
					String target4cycle = containEl.element("target")
							.attributeValue("linkName");
					// The entry node receives both the link entering the while and the synthetic
					// control link from its closing node. It stays the same object whichever of
					// the two steps creates it first.
					getTransition(transitions, target4cycle).setTo(actName); // 这里是while环节的入口
					String cycleName = new StringBuffer()
							.append(source4cycle).append(target4cycle)
							.toString(); // 拼装一个虚假的环节名称，表面上形成无关性
					Transition cycleTransition = getTransition(transitions,
							cycleName);
					if (cycleTransition == null || !cycleName.equals(cycleTransition.getId())) {
						cycleTransition = new Transition();
						cycleTransition.setId(cycleName);
						cycleTransition.setType(Transition.LINK_CONTROL);
						transitions.add(cycleTransition);
					}
					cycleTransition.setTo(actName);
				}
			} else {
				for (Iterator iter1 = targetLinks.iterator(); iter1.hasNext();) {
					Element link = (Element) iter1.next();
					getTransition(transitions, link.attributeValue("linkName"))
							.setTo(actName);
				}
			}

			// Every outgoing link of the invoke starts at this node. These links already exist
			// because step 1 registered this level's links.
			List sourceLinks = curEl.elements("source");
			for (Iterator iter2 = sourceLinks.iterator(); iter2.hasNext();) {
				Element link = (Element) iter2.next();
				Transition tran = getTransition(transitions, link
						.attributeValue("linkName"));
				tran.setFrom(actName);
			}

			// 将节点填入活动列表中
			activities.add(act);
		}

		//
		// 4. 转到再一步，将本层的flow活动与连接线关系勾画清楚
		//
		List flows = flowEl.elements("flow");
		// Nested flows share the lists, so a link declared in one flow can be resolved by nodes
		// parsed later in any level.
		for (Iterator iter = flows.iterator(); iter.hasNext();) {
			Element curEl = (Element) iter.next();

			// 做递归处理
			parseFlowNode(curEl, activities, transitions, "parallel");
		}

		//
		// 5. 转到再一步，将条件while环节与连接线的关系勾画清楚
		//
		List whiles = flowEl.elements("while");
		for (Iterator iter = whiles.iterator(); iter.hasNext();) {
			Element curEl = (Element) iter.next();
			// Only the while's flow child is parsed. The while's own source and target links are
			// read back from inside the body through its parents.
			Element node = curEl.element("flow");

			// 做递归处理
			parseFlowNode(node, activities, transitions, "control");
		}
	}

	// 按id查找连接线，找不到时返回列表中的最后一个（列表为空时返回null）
	private Transition getTransition(List transitions, String trsName) {
		Transition transition = null;
		for (Iterator iter = transitions.iterator(); iter.hasNext();) {
			transition = (Transition) iter.next();
			if (transition.getId().equals(trsName))
				break;
		}
		return transition;
	}

	/**
	 * Reads a BPEL file from a fixed local path, decodes it as GBK, converts it with fromBPEL and
	 * prints the resulting process XML to standard output.
	 */
	public static void main(String[] args) throws Exception {

		try {

			BPEL2XML processCreate = new BPEL2XML();
			// 实例化之，以保证环境的设置。
			FileInputStream in = new FileInputStream(
					"D:/example/WORK/ProjectManage/DemoProject/source/bpel/PstnNew.bpel");
			Document background = XMLDom4jUtils.fromXML(in, "GBK");
			in.close();
			Element rootEl = background.getRootElement();
			Process process = processCreate.fromBPEL(rootEl);
			String result = process.asXML();
			System.out.println(result);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
