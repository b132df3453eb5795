/*
 * Creates SMS notification records for a workflow step when the IS_SMS parameter enables it.
 * SaveTmNoteInst resolves the work order and reads its performer, area, service and product data
 * as one '~'-joined row. It then picks the first matching active note template for the command
 * code, finds the recipient staff, fills the template placeholders for each recipient and inserts
 * one tm_note_inst row per recipient. Process activation (cCode StartProcessInstance) has no work
 * order, so it takes the order data and recipients from the process instance instead.
 */
package com.zalvelor.uos.workflow.helpers;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.ParameterManager;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.util.dao.DAOUtils;

import org.apache.log4j.Logger;

public final class InsertTmNoteInst
{

	private static final Logger _logger = Logger.getLogger(InsertTmNoteInst.class);
	/**
	 * Defaults to "N". The static block overwrites it once when the class loads, and only "Y" in
	 * any case turns notes on. A failed lookup keeps the default.
	 */
	private static String IS_SMS="N";
	
	static{
		ParameterManager wParameterManager=new ParameterManager();
		ParameterDTO wParameterDTO;
		try {
			wParameterDTO  = wParameterManager.findParameter("IS_SMS");
			if(wParameterDTO!=null&&wParameterDTO.getValue()!=null){
			    IS_SMS=wParameterDTO.getValue();			
			}		
		} catch (UOSException e) {
			e.printStackTrace();
		}		
	}

	private InsertTmNoteInst()
	{
	}

	/**
	 * <br>
	 * 方法说明：发送短信提醒。 输入参数：processInstanceId-流程实例ID，workItemId-工作项ID，cCode-命令码（节点处理的业务命令码，激活流程传StartProcessInstance），
	 * workOrderId-工单ID（有这个就不用传workItemId参数）。 返回类型：void
	 */
	public static void SaveTmNoteInst(String processInstanceId, String workItemId, String cCode, String workOrderId) throws Exception
	{
		
		try
		{
			if(!"Y".equalsIgnoreCase(IS_SMS)){
				return;
			}			
			
			
			_logger.info("pid/wmid/cCode/woId=" + processInstanceId + "/" + workItemId + "/" + cCode + "/" + workOrderId);
			if (processInstanceId == null || "".equalsIgnoreCase(processInstanceId))
				throw new Exception("流程实例ID不能为空。");
			// Outside process activation a work order id is required. When only a work item id is
			// given, the work order id is looked up from wo_work_order. Ids are converted with new
			// Integer, so non-numeric input throws NumberFormatException.
			if (!"StartProcessInstance".equalsIgnoreCase(cCode) && (workOrderId == null || "".equalsIgnoreCase(workOrderId)))
			{
				if (workItemId == null || "".equalsIgnoreCase(workItemId))
					throw new Exception("非启动流程，工作项ID和工单ID不能同时为空。");
				else
				{
					workOrderId = DAOUtils.executeQueryToString(null, "select id from wo_work_order a where a.workitemid=?", new Object[] { new Integer(workItemId) });
				}
			}
			String sql = "";
			sql = "select 1 x from dual where 'x'=?";
			DAOUtils.executeQueryToString(null, sql, new Object[] { null });
			// Fallback area id for null area or path values and for templates with no area: the
			// smallest area_id at the lowest active grade whose state is '10A'.
			sql="select min(area_id)\n"+
            "  from Uos_Area a\n"+
            " where a.grade = (select min(grade) from uos_area_grade where state = 1)\n"+
            "   and a.state = '10A'";
			String maxAreaId = DAOUtils.executeQueryToString(null, sql, new String[] {});
		if (maxAreaId == null || "".equalsIgnoreCase(maxAreaId))
				throw new Exception("查不到最高级别的地区ID。");
			_logger.info("最高级别的地区ID为" + maxAreaId);
			String workOrderInfo = "";
			if ("StartProcessInstance".equalsIgnoreCase(cCode))
			{
				_logger.info("如果是启动流程，是没有工单的，要根据定单ID来查短信模板适配条件需要的入参。");
				// Both queries return ten '~'-separated fields in this order: performer id, party
				// name, performer type, work order id, tache id, service id, area id, area path,
				// order class and product id. The activation query fixes the performer type to
				// 'STA' and the performer, work order and tache fields to '-1'.
				sql = "select '-1' || '~' || 'party_name' || '~' || 'STA' || '~' || '-1' || '~' || '-1' || '~' ||\n" + "       nvl(b.service_id, -1) || '~' || nvl(b.area_id, " + maxAreaId + ") || '~' ||\n"
						+ "       nvl(d.path_code, '" + maxAreaId + "') || '~' ||\n" + "       nvl(b.order_class, '10S') || '~' || nvl(e.pro_id, '-1') workOrderInfo\n"
						+ "  from om_order b, uos_area d, pm_service_with_product e\n" + " where b.processinstanceid = ?\n" + "   and d.area_id = b.area_id\n" + "   and e.id(+) = b.service_id";
			} else
			{
				_logger.info("如果不是启动流程，根据工单ID来查短信模板适配条件需要的入参。");
				sql = "select nvl(party_id, -1) || '~' || nvl(party_name, '-1') || '~' ||\n" + "          nvl(party_type, 'STA') || '~' || a.id || '~' ||\n"
						+ "          nvl(c.tache_id, -1) || '~' || nvl(b.service_id, -1) || '~' ||\n" + "          nvl(b.area_id, " + maxAreaId + ") || '~' || nvl(d.path_code, '" + maxAreaId
						+ "') || '~' ||\n" + "          nvl(b.order_class, '10S') || '~' || nvl(e.pro_id, '-1') workOrderInfo\n" + "     from wo_work_order           a,\n"
						+ "          om_order                b,\n" + "          uos_tache_define        c,\n" + "          uos_area                d,\n"
						+ "          pm_service_with_product e\n" + "    where a.id = ?\n" + "      and b.id = a.base_order_id\n" + "      and c.id = a.tache_define_id\n" + "      and d.area_id = b.area_id\n"
						+ "      and e.id(+) = b.service_id";
			}
			// The bind value is the process instance id on activation and the work order id
			// otherwise.
			workOrderInfo = DAOUtils.executeQueryToString(null, sql, new Object[] { "StartProcessInstance".equalsIgnoreCase(cCode) ? new Integer(processInstanceId) : new Integer(workOrderId) });
			if (workOrderInfo == null || "".equalsIgnoreCase(workOrderInfo))
				throw new Exception("根据工单ID查无工单具体信息。");
			_logger.info("查询结果:" + workOrderInfo);
			// Field 6, the area id, is not read. The path code in field 7 is used for the template
			// query instead.
			String[] workOrderFields = workOrderInfo.split("~");
			String performerId = workOrderFields[0];
			String partyName = workOrderFields[1];
			String performerType = workOrderFields[2];
			workOrderId = workOrderFields[3];
			String tacheId = workOrderFields[4];
			String serviceId = workOrderFields[5];
			String areaIds = workOrderFields[7];
			String orderClass = workOrderFields[8];
			String productId = workOrderFields[9];
			// Turns the dotted path into an IN list, for example "1.12.123" becomes "1,12,123".
			// Templates for any area on the path match, and a template with no area counts as the
			// fallback area id.
			areaIds = areaIds.replace('.', ',');
			if (performerType.equalsIgnoreCase("SYS"))
			{
				_logger.info("执行人类型是系统，不处理。");
				return;
			}
			// areaIds and maxAreaId are concatenated into the SQL text, while the other criteria
			// are bound. Rows sort by area id descending, then by product, service and tache, and
			// only the first row is used.
			sql = "select a.id || '~' || a.temp_id || '~' || nvl(b.content, '(空)') || '~' ||\n" + "       nvl(a.area_id, " + maxAreaId + ") || '~' || nvl(a.tache_id, -1) || '~' ||\n"
					+ "       nvl(a.product_id, -1) || '~' || nvl(a.service_id, -1) || '~' ||\n" + "       nvl(note_type, '2') || '~' || nvl(send_type, '1') template_info\n"
					+ "  from tm_template_cond a, tm_note_template b\n" + " where b.id = a.temp_id\n" + "   and b.state = '10A'\n" + "   and nvl(a.area_id, " + maxAreaId + ") in (" + areaIds + ")\n"
					+ "   and (a.tache_id = ? or a.tache_id is null)\n" + "   and (a.product_id = ? or a.product_id is null)\n" + "   and (a.service_id = ? or a.service_id is null)\n"
					+ "   and (a.order_class = ? or a.order_class is null)\n" + "   and a.command_code = ?\n" + " order by nvl(a.area_id, " + maxAreaId
					+ ") desc,a.product_id ,a.service_id ,a.tache_id";
			// A tache or product of '-1' binds null, which only the 'is null' half of its
			// condition can satisfy. serviceId is always converted, so its '-1' default binds -1.
			String template_infos[] = DAOUtils.executeQueryToStringArray(null, sql, new Object[] { "-1".equalsIgnoreCase(tacheId) ? null : new Integer(tacheId),
					"-1".equalsIgnoreCase(productId) ? null : new Integer(productId), new Integer(serviceId), orderClass, cCode });
			if (template_infos == null || template_infos.length == 0)
			{
				_logger.info("pid/wmid/cCode/woId=" + processInstanceId + "/" + workItemId + "/" + cCode + "/" + workOrderId + "，查无匹配的短信模板。");
				return;
			}
			// Template row fields used: 1 is the template id, 2 the content, 7 the note type and 8
			// the send type. Fields 0 and 3 to 6 are not read.
			String[] templateFields = template_infos[0].split("~");
			String templateId = templateFields[1];
			String content = templateFields[2];
			String noteType = templateFields[7];
			String sendType = templateFields[8];
			_logger.info("pid/wmid/cCode/woId=" + processInstanceId + "/" + workItemId + "/" + cCode + "/" + workOrderId + "，查到短信模板ID为" + templateId);
			String toStaff[] = null;
			// 如果是启动流程，要到OM_ORDER_SMS_PHONE表里查找具体要收到短信的员工。
			if (("StartProcessInstance".equalsIgnoreCase(cCode)))
			{
				_logger.info("如果是启动流程，要到OM_ORDER_SMS_PHONE表里查找具体要收到短信的员工。");
				sql = "select b.staff_id || '~' || c.staff_name || '~' || b.phone\n" + "  from om_order_sms_conf a, om_order_sms_phone b, uos_staff c,om_order d\n"
						+ " where d.processinstanceid = ?\n" + "   and a.order_id = d.id\n" + "   and b.order_sms_id = a.id\n" + "   and c.staff_id = b.staff_id";
				toStaff = DAOUtils.executeQueryToStringArray(null, sql, new Object[] { new Integer(processInstanceId) });
			}
			// 非启动流程，要根据工单执行部门去查找具体要收到短信的员工。
			else
			{
				_logger.info("如果非启动流程，要根据工单执行部门去查找具体要收到短信的员工。");
				sql = "select distinct nvl(b.staff_id, -1) || '~' ||\n" + "                nvl(b.staff_name, 'staff_name') || '~' ||\n" + "                nvl(b.mobile_tel, '10086') || '~' || nvl(d.area_id, -1) || '~' ||\n"
						+ "                nvl(e.area_name, 'area_name') || '~' ||\n" + "                nvl(e.path_code, -1) info\n" + "  from uos_job_staff a, uos_staff b, uos_job c, uos_org d, uos_area e\n"
						+ " where (a.job_id = ? or d.org_id = ? or b.staff_id = ?)\n" + "   and a.state = 1\n" + "   and b.staff_id = a.staff_id\n" + "   and b.state = 1\n"
						+ "   and a.job_id = c.job_id\n" + "   and c.state = 1\n" + "   and d.org_id = c.org_id\n" + "   and d.state = 1\n" + "   and e.area_id = d.area_id\n"
						+ "   and e.state = '10A'\n" + "   and b.mobile_tel is not null\n" + "   and b.work_state = '1'";
				// The performer id goes only into the slot that matches its type, and the other
				// two slots get -1. Example: type ORG with id 55 binds (-1, 55, -1). A type other
				// than JOB, ORG or STA binds -1 in all three slots.
				toStaff = DAOUtils.executeQueryToStringArray(null, sql, new Object[] { performerType.equalsIgnoreCase("JOB") ? new Integer(performerId) : new Integer(-1),
						performerType.equalsIgnoreCase("ORG") ? new Integer(performerId) : new Integer(-1), performerType.equalsIgnoreCase("STA") ? new Integer(performerId) : new Integer(-1) });
			}
			// Having no recipients ends the call without inserting any row.
			if (toStaff == null || toStaff.length <= 0)
			{
				return;
			}
			String orderId = "";
			String orderCode = "";
			String workOrderCode = "";
			// The activation row carries '-1' as the work order id. This branch therefore takes
			// the order id and code from om_order by process instance and leaves the work order
			// code empty.
			if (workOrderId == null || "".equalsIgnoreCase(workOrderId) || "-1".equalsIgnoreCase(workOrderId))
			{
				String info = DAOUtils.executeQueryToString(null, "select a.id || '~' || a.order_code || '~' || '-1'  from om_order a where a.processinstanceid=?", new Object[] { new Integer(processInstanceId) });
				String[] x = info.split("~");
				orderId = x[0];
				orderCode = x[1];
			} else
			{
				String info = DAOUtils.executeQueryToString(null, "select b.id || '~' || b.order_code || '~' || a.work_order_code  from wo_work_order a,om_order b where a.id=? and b.id=a.base_order_id ", new Object[] { new Integer(workOrderId) });
				String[] x = info.split("~");
				orderId = x[0];
				orderCode = x[1];
				// split drops trailing empty strings, so an empty work_order_code leaves only two
				// elements. The length check keeps that case from failing.
				workOrderCode = x.length > 2 ? x[2] : "";
			}

			for (int i = 0, j = toStaff.length; i < j; i++)
			{
				// The -1 limit keeps empty fields, so indexes 1 and 2 exist even when the name or
				// phone is empty.
				String[] staff = toStaff[i].split("~", -1);
				String staffName = staff[1];
				String mobileTel = staff[2];
				// 每个员工都从模板原文替换，避免占位符被上一个员工的数据占用
				String staffContent = content.replace("[orderCode]", orderCode);
				staffContent = staffContent.replace("[workOrderCode]", workOrderCode);
				staffContent = staffContent.replace("[staffName]", staffName);
				staffContent = staffContent.replace("[partyName]", partyName);
				_logger.info("员工" + staffName + "(" + mobileTel + ")即将产生短信模板ID为" + templateId + "的通知实例数据。短信内容可能很长就不打印了。");
				sql = "insert into tm_note_inst (id,temp_id,order_id,work_order_id,content,note_type,create_date,state_date,state,disp_times,note_no,note_email,note_prio,send_type,deal_result)\nvalues (tm_note_inst_seq.nextval,?,?,?,?,?,sysdate,sysdate,'10A',1,?,null,1,?,null)";
				// The '-1' defaults for work order id, note type and send type are stored as null.
				// Each row stores the recipient's mobile number in note_no, with state '10A' and
				// disp_times 1.
				DAOUtils.executeUpdate(null, sql, new Object[] { templateId, orderId, "-1".equalsIgnoreCase(workOrderId) ? null : workOrderId, staffContent, "-1".equalsIgnoreCase(noteType) ? null : noteType,
						mobileTel, "-1".equalsIgnoreCase(sendType) ? null : sendType });
			}
		} catch (Exception e)
		{
			// Errors are logged with the four inputs and rethrown unchanged, so the caller
			// receives the original exception.
			_logger.info("pid/wmid/cCode/woId=" + processInstanceId + "/" + workItemId + "/" + cCode + "/" + workOrderId + "发生错误，以下打印错误信息：");
			e.printStackTrace();
			throw e;
		}
	}

	public static void main(String[] args)
	{
		// Prints how split("~") handles a string made only of separators. Trailing empty strings
		// are removed, which is why the recipient loop passes -1 as the limit.
		String[] x_ = "~~~~~~".split("~");
		System.out.println("x_.length=" + x_.length);
		for (int i = 0; i < x_.length; i++)
		{
			System.out.println(i + ":" + x_[i]);
		}
		// Runs the dot-to-comma step and the placeholder replacement, the latter in its regex form
		// via replaceAll.
		String a = "46.[staffName]4614.123..3[staffName]33";
		a = a.replace('.', ',');
		a = a.replaceAll("\\[staffName\\]", "王小明");
		
		System.out.println(a);
	}
}
