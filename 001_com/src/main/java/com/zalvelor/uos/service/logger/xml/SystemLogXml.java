/*
 * Turns an array of system log records into an <items> string with one self-closing <item> per
 * record, each field written as a single-quoted attribute in a fixed order. Null text and date
 * fields become empty attributes, names and detail text pass through escapeXml, and dates are
 * written through the shared DateUtilities instance. An empty array yields just <items></items>.
 */
package com.zalvelor.uos.service.logger.xml;

import com.zalvelor.uos.service.logger.dto.SystemLogDto;
import com.zalvelor.uos.util.DateUtilities;

import java.util.Date;

/**
 * 将SystemLogDto转成固定格式的XML
 */
public class SystemLogXml {
	public SystemLogXml() {}

	public static String arrayToXml(SystemLogDto[] logs) {

		StringBuffer retValue = new StringBuffer();
		retValue.append("<items>");
		for (int i = 0; i < logs.length; i++) {
			// id, moduleId, actionId and, further down, staffId are appended as their getters
			// return them, with no null check or escaping.
			retValue.append("<item ").append("id='").append(logs[i].getId()).append("' ").
					append("moduleId='").append(logs[i].getModuleId()).append("' ").
					append("actionId='").append(logs[i].getActionId()).append("' ").
					append("moduleName='");
			String moduleName = logs[i].getModuleName();
			if (moduleName != null) {
				retValue.append(escapeXml(moduleName));
			}
			retValue.append("' ");
			retValue.append("actionName='");
			String actionName = logs[i].getActionName();
			if (actionName != null) {
				retValue.append(escapeXml(actionName));
			}
			retValue.append("' ");
			retValue.append("logType='");
			String logType = logs[i].getLogType();
			if (logType != null) {
				// logType is written as is, without passing through escapeXml like the other text
				// fields.
				retValue.append(logType);
			}
			retValue.append("' ");
			retValue.append("logTypeName='");
			String logTypeName = logs[i].getLogTypeName();
			if (logTypeName != null) {
				retValue.append(escapeXml(logTypeName));
			}
			retValue.append("' ");
			retValue.append("staffId='").append(logs[i].getStaffId()).append("' ").
					append("staffName='");
			String staffName = logs[i].getStaffName();
			if (staffName != null) {
				retValue.append(escapeXml(staffName));
			}
			retValue.append("' ");
			retValue.append("userName='");
			String userName = logs[i].getUserName();
			if (userName != null) {
				retValue.append(escapeXml(userName));
			}
			retValue.append("' ");
			retValue.append("logDetail='");
			String logDetail = logs[i].getLogDetail();
			if (logDetail != null) {
				retValue.append(escapeXml(logDetail));
			}
			retValue.append("' ");
			retValue.append("state='");
			String state = logs[i].getState();
			if (state != null) {
				retValue.append(escapeXml(state));
			}
			retValue.append("' ");
			retValue.append("stateDate='");
			Date stateDate  = logs[i].getStateDate();
			if (stateDate != null) {
				// Each non-null date is appended as the result of DateUtilities.parse; a null date
				// leaves the attribute empty.
				retValue.append(DateUtilities.getInstance().parse(stateDate));
			}
			retValue.append("' ");
			retValue.append("createDate='");
			Date createDate  = logs[i].getCreateDate();
			if (createDate != null) {
				retValue.append(DateUtilities.getInstance().parse(createDate));
			}
			retValue.append("' ");
			retValue.append("logDate='");
			Date logDate  = logs[i].getLogDate();
			if (logDate != null) {
				retValue.append(DateUtilities.getInstance().parse(logDate));
			}
			retValue.append("'/>");
		}
		retValue.append("</items>");
		return retValue.toString();
	}

	/**
	 * & must be replaced first, or the & inside the entities made for <, >, ' and " would be
	 * escaped again, turning < into &amp;lt;.
	 */
	private static String escapeXml(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("'", "&apos;").replace("\"", "&quot;");
	}

}
