/*
 * Holds the runtime data of one workflow process instance in a dom4j XML document rooted at a
 * Process element. The document must first be created by initialize or initializeSF, or parsed by
 * fromXML. Process variables sit directly under Process as elements carrying a DataType attribute,
 * with array values stored as S0, S1, ... children; readers turn them back into WMAttribute maps
 * or string arrays. XPath conditions are rewritten so that their absolute paths point under
 * Process before they are evaluated. Per-activity settings live under Process/RunTimeInfo, and
 * per-instance data such as participant, reverse link, work item id and rollback reference live in
 * elements named A plus the instance id. Participants are encoded as a letter U, P or O followed
 * by the numeric id, and most writing methods set the hadChange flag so callers can tell the
 * document was modified.
 */
package com.zalvelor.uos.workflow.engine.relativedata;

import com.zalvelor.uos.util.xml.XMLDocException;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;
import com.zalvelor.uos.workflow.core.data.ActualParameter;
import com.zalvelor.uos.workflow.core.data.BasicType;
import com.zalvelor.uos.workflow.core.data.DataField;
import com.zalvelor.uos.workflow.core.data.FormalParameter;
import com.zalvelor.uos.workflow.core.data.ParameterMode;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.helpers.WFMCHelper;
import com.zalvelor.uos.workflow.model.ActivityRuntimeInfo;
import com.zalvelor.uos.workflow.model.FormData;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMAttributeImpl;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.InvalidXPathException;
import org.dom4j.XPath;

public class ProcessDataDOM4J
    implements ProcessData
{

    private static Logger _logger = Logger.getLogger(ProcessDataDOM4J.class);
    /**
     * The whole process-instance state lives in this one document. It stays null until fromXML,
     * initialize or initializeSF assigns it, and the other instance methods dereference it without
     * a null check, so one of those three must run first. Assigning a new document discards
     * everything written before.
     */
    private Document processDataObj = null;

    /**
     * Public list of operator tokens: an opening parenthesis, comparison signs, the XPath words
     * and, or, not and div with their surrounding spaces, and arithmetic signs. The static block
     * below fills it once, when the class is loaded.
     */
    public static final List OPERATION_CHARACTER = new ArrayList();

    /**
     * Dirty flag. Most writing methods set it to true, the constructor sets it to false and
     * fromXML leaves it as it was. The getters that create a missing A element as a side effect do
     * not set it either.
     */
    private boolean hadChange = false;

    static {
        OPERATION_CHARACTER.add("(");
        OPERATION_CHARACTER.add("=");
        OPERATION_CHARACTER.add(">");
        OPERATION_CHARACTER.add("<");
        OPERATION_CHARACTER.add(">=");
        OPERATION_CHARACTER.add("!=");
        OPERATION_CHARACTER.add(" and ");
        OPERATION_CHARACTER.add(" or ");
        OPERATION_CHARACTER.add("not ");
        OPERATION_CHARACTER.add("+");
        OPERATION_CHARACTER.add("-");
        OPERATION_CHARACTER.add("*");
        OPERATION_CHARACTER.add(" div ");
    }

    /**
     * Leaves processDataObj null, so nothing can be read or written until a document is loaded or
     * created.
     */
    public ProcessDataDOM4J() {
        hadChange = false;
    }

    /**
     * Replaces the current document with one parsed from xmlStr, passing GBK as the encoding name
     * to XMLDom4jUtils. A parse failure surfaces as workflowerr-0024 with the original exception
     * attached as the cause.
     */
    public void fromXML(String xmlStr) throws WMWorkflowException  {
        try {
            processDataObj = XMLDom4jUtils.fromXML(xmlStr, "GBK");
        } catch (XMLDocException e) {
            throw new WMWorkflowException(new WMError("workflowerr-0024"), e);
        }
    }

    /**
     * Builds a fresh document: a Process root holding an empty RunTimeInfo element, followed by
     * one child for each data field of proc. Any earlier document and its content are dropped.
     */
    public void initialize(WorkflowProcess proc) throws WMWorkflowException {
        try {
            //创建XML实例
            processDataObj = XMLDom4jUtils.createDocument();
            // RunTimeInfo is added before the data fields, so it is the first child of Process and
            // is in place for setRuntimeInfo and getRuntimeInfo.
            Element globalVariables = processDataObj.addElement("Process");
            Element flowVariables = globalVariables.addElement("RunTimeInfo");

            initGlobalVariables(proc, globalVariables);

            hadChange = true;
        }
        catch (XMLDocException e) {
            throw new WMWorkflowException(new WMError("workflowerr-0024"), e);
        }
    }

    /**
     * Creates the same Process and RunTimeInfo skeleton as initialize but adds no data-field
     * children. Later setters such as setParamters or setActivityInfo add elements as needed.
     */
    public void initializeSF() throws WMWorkflowException {
        try {
            //创建XML实例
            processDataObj = XMLDom4jUtils.createDocument();
            Element globalVariables = processDataObj.addElement("Process");
            Element flowVariables = globalVariables.addElement("RunTimeInfo");

            hadChange = true;
        }
        catch (XMLDocException e) {
            throw new WMWorkflowException(new WMError("workflowerr-0024"), e);
        }
    }

    /**
     * Uses the same layout as initGlobalVariables but takes the process's formal parameters
     * instead of its data fields. Each entry is cast to DataField, so a list holding another type
     * fails inside the try and is reported as workflowerr-0004.
     */
    private void initGlobalParameters(WorkflowProcess proc, Element parentEle) throws WMWorkflowException {
        try {
            Iterator iter = null;
            iter = proc.getFormalParameters().iterator();

            while (iter.hasNext()) {
                DataField dataField = (DataField) iter.next();
                BasicType btType = (BasicType) dataField.getDataType().getType();

                Element ele = processDataObj.getRootElement().addElement(
                    dataField.getName()).addAttribute("DataType",
                                                      btType.toString());

                if (btType.toString().equals("ARRAY")) {
                    ele.addElement("S0").setText("null");
                }
                else {
                    ele.setText(getInitialValue(btType,
                                                dataField.getInitialValue()));
                }
            }

            hadChange = true;
        }
        catch (Exception e) {
            throw new WMWorkflowException(new WMError("workflowerr-0004"), e);
        }
    }

    private void initGlobalVariables(WorkflowProcess proc, Element parentEle) throws WMWorkflowException {
        try {
            Iterator iter = null;
            iter = proc.getDataFields().iterator();

            while (iter.hasNext()) {
                DataField dataField = (DataField) iter.next();
                BasicType btType = (BasicType) dataField.getDataType().getType();

                // Each field becomes a child of the document root named after the field, with the
                // BasicType's string form in DataType. In initialize the root is the same Process
                // element passed in as parentEle. Two fields with the same name produce two
                // sibling elements, and path lookups later return only the first.
                Element ele = processDataObj.getRootElement().addElement(
                    dataField.getName()).addAttribute("DataType",
                                                      btType.toString());

                // An array field starts with a single S0 child holding the text null, the same
                // S-index layout that appendOutput, setParamter and getValue use. getValue on such
                // a fresh field returns the one-element array {"null"}.
                if (btType.toString().equals("ARRAY")) {
                    ele.addElement("S0").setText("null");
                }
                else {
                    // A scalar field gets its declared initial value, or the per-type default from
                    // getInitialValue when none is declared.
                    ele.setText(getInitialValue(btType,
                                                dataField.getInitialValue()));
                }
            }

            hadChange = true;
        }
        catch (Exception e) {
            throw new WMWorkflowException(new WMError("workflowerr-0004"), e);
        }
    }

    /**
     * Returns value unchanged whenever it is non-null; only a null value is replaced, by a default
     * chosen on t.getValue(). Codes 1 and 2 give "0", 0 gives "null", 5 gives "false" and 4 gives
     * a fixed date-time text in yyyy-MM-dd HH:mm:ss form, the pattern setActivityInfo also writes.
     * Any other code returns the null value as it came in.
     */
    public String getInitialValue(BasicType t, String value) {
        String result = value;
        switch (t.getValue()) {
            case 1:
                if (result == null) result = "0";
                break;
            case 0:
                if (result == null) result = "null";
                break;
            case 2:
                if (result == null) result = "0";
                break;
            case 5:
                if (result == null) result = "false";
                break;
            case 4:
                if (result == null) result = "1970-01-01 00:00:00";
                break;
            default:

        }
        return result;
    }

    /**
     * Writes an activity's output values under /Process/actName. The element is created when it is
     * missing and emptied when it is present, so each call replaces the previous outputs instead
     * of adding to them. Only OUT and INOUT formal parameters are written, and a parameter with no
     * entry in variableList is skipped without error.
     */
    public void appendOutput(String actName, List formalParameterList,
                             Map variableList) throws WMWorkflowException {
        StringBuffer queryStr = new StringBuffer();
        Iterator iterParam = null;

        Element pElement = null;

        try {
            queryStr.append("/");
            queryStr.append("Process");
            queryStr.append("/").append(actName);
            // actName is spliced into the path and, when missing, used as an element name, so it
            // must be a valid XML name. Any exception from the lookup or the creation is reported
            // as workflowerr-0027.
            pElement = (Element) processDataObj.selectSingleNode(queryStr.
                toString());
            if (pElement == null) {
                pElement = processDataObj.getRootElement().addElement(actName);
            }
            else {
                pElement.clearContent();
            }
        }
        catch (Exception ex) {
            throw new WMWorkflowException(new WMError("workflowerr-0027"), ex);
        }

        FormalParameter fp;
        WMAttribute dataField;

        try {
            iterParam = formalParameterList.iterator();
            while (iterParam.hasNext()) {
                fp = (FormalParameter) iterParam.next();

                if (fp.getMode() == ParameterMode.OUT || fp.getMode() == ParameterMode.INOUT) {
                    // Values are looked up by the formal parameter's id, but the new child is
                    // named after the WMAttribute's own name. The key and the element name can
                    // therefore differ, and variableList must be keyed by id.
                    dataField = (WMAttribute) variableList.get(fp.getId());
                    if (dataField == null) {
                        continue;
                    }
                    // DataType holds the engine type that WFMCHelper converts from the WfMC type
                    // code, which is the string form that getValue, getDataType and
                    // getGlobalVariables read back.
                    Element ele = pElement.addElement(dataField.getName()).addAttribute("DataType",
                        WFMCHelper.getEngineDataType(dataField.getType()).
                        toString());

                    if (dataField.getValue() != null) {
                        // 13 = 数组类型
                        if (dataField.getType() == 13) {
                            // An array value must be a String[]. Its entries become S0, S1, ... in
                            // order, so {"a","b"} gives <S0>a</S0><S1>b</S1>, and an empty array
                            // leaves the element with no children.
                            String[] temp = (String[]) dataField.getValue();
                            for (int i = 0; i < temp.length; i++) {
                                String ss =
                                    new StringBuffer().append("S").append(Integer.
                                    toString(i)).toString();

                                ele.addElement(ss).setText(temp[i]);
                            }
                        }
                        else {
                            ele.setText(dataField.getValue().toString());
                        }
                    }
                    else {
                        // A null value is stored as the literal text null, so readers get the
                        // string "null" back rather than an absent value.
                        ele.setText("null");
                    }
                }
            }
            hadChange = true;
        }
        catch (Exception e) {
            throw new WMWorkflowException(new WMError("workflowerr-0027"), e);
        }
    }

    /**
     * Evaluates "/" + queryStr, so queryStr is a path relative to the document node, such as
     * Process/amount. Only an invalid XPath is wrapped, as workflowerr-0036. A path that selects
     * nothing, or an element without DataType, raises a NullPointerException that reaches the
     * caller unchanged.
     */
    public String[] getValue(String queryStr) throws WMWorkflowException {
        StringBuffer absPathStr = new StringBuffer("/");
        try {
            absPathStr.append(queryStr);

            XPath xPath = processDataObj.createXPath(absPathStr.toString());

            Element ele = (Element) processDataObj.selectSingleNode(absPathStr.
                toString());

            // When DataType is ARRAY, the texts of the element's children are returned in document
            // order. For a stored {"a","b"} this gives a two-element array a, b.
            if (ele.attribute("DataType").getText().equals("ARRAY")) {
                List elelist = ele.elements();
                String[] result = new String[elelist.size()];
                for (int i = 0; i < elelist.size(); i++) {
                    result[i] = ( (Element) elelist.get(i)).getText();
                }
                return result;
            }
            else {
                String[] result = new String[1];
                // For a scalar, valueOf returns the XPath string value of the first selected node,
                // which is the concatenated text inside that element, wrapped in a one-element
                // array.
                result[0] = xPath.valueOf(processDataObj);
                return result;
            }
        }
        catch (InvalidXPathException ex) {
            throw new WMWorkflowException(new WMError("workflowerr-0036"), ex);
        }
    }

    /**
     * Returns the DataType attribute of the element at "/" + queryStr. As in getValue, a missing
     * element or attribute throws a NullPointerException to the caller, and only a malformed XPath
     * becomes workflowerr-0036.
     */
    public String getDataType(String queryStr) throws WMWorkflowException {
        StringBuffer absPathStr = new StringBuffer("/");
        Element ele = null;

        try {
            absPathStr.append(queryStr);
            ele = (Element) processDataObj.selectSingleNode(absPathStr.toString());
            return ele.attribute("DataType").getText();
        }
        catch (InvalidXPathException ex) {
            throw new WMWorkflowException(new WMError("workflowerr-0036"), ex);
        }
    }

    /**
     * Copies activity results back into process variables. For each OUT or INOUT formal parameter,
     * the actual parameter with the same id supplies the absolute XPath of the target element as
     * its text, and variableList supplies the value under the formal parameter's id. Parameters
     * with no matching actual parameter or no value are skipped. Nothing here is wrapped in
     * WMWorkflowException, so any unchecked exception from a lookup propagates as it is.
     */
    public void setGlobalVariables(List formalParameterList,
                                  List actualParameterList,
                                  Map variableList) throws
        WMWorkflowException {
        for (int i = 0; i < formalParameterList.size(); i++) {
            FormalParameter fp = (FormalParameter) formalParameterList.get(i);
            ActualParameter ap = null;
            if (fp.getMode() == ParameterMode.INOUT || fp.getMode() == ParameterMode.OUT) {
                for (Iterator it = actualParameterList.iterator();
                             it.hasNext(); ) {
                    ap = (ActualParameter) it.next();
                    // Ids are compared ignoring case, so x matches X. Resetting ap to null after
                    // each miss makes ap null after the loop exactly when no actual parameter
                    // matched.
                    if (ap.getId().equalsIgnoreCase(fp.getId()))
                        break;
                    ap = null;
                }
                if (ap == null) {
                    continue;
                }
                // The actual parameter's text is used as a complete XPath, for example
                // /Process/amount, and is not prefixed the way evaluateXpression prefixes paths.
                // The target element must already exist, because nothing in this method creates
                // it.
                String absPathStr = ap.getText();
                WMAttribute tmp = null;
                String dataType = null;
                String value = null;
                Object obj = null;
                obj = variableList.get(fp.getId());
                if (obj != null) {
                    // If the entry is not a WMAttribute, the type is taken from the Java class of
                    // the entry and its toString() becomes the value.
                    try {
                        tmp = (WMAttribute) obj;
                        dataType = WFMCHelper.getEngineDataType(tmp.getType()).
                            toString();
                        value = String.valueOf(tmp.getValue());
                    }
                    catch (Exception e1) {
                        if (obj instanceof Integer || obj instanceof Long) {
                            dataType = "INTEGER";
                        }
                        else if (obj instanceof Float) {
                            dataType = "FLOAT";
                        }
                        else if (obj instanceof Boolean) {
                            dataType = "BOOLEAN";
                        }
                        else if (obj instanceof Date) {
                            dataType = "DATETIME";
                        }
                        else if (obj instanceof String) {
                            dataType = "STRING";
                        }
                        else if (obj instanceof Double) {
                            dataType = "FLOAT";
                        }
                        value = obj.toString();
                    }

                    if (obj != null) {
                        Element ele = (Element) processDataObj.selectSingleNode(absPathStr);
                        // addAttribute replaces any existing DataType, so the stored type follows
                        // the value just written; an Integer entry, for instance, turns the field
                        // into INTEGER.
                        ele.addAttribute("DataType", dataType);
                        // Only OUT and INOUT parameters reach this point, so Type ends up as OUT
                        // or INOUT.
                        if (fp.getMode() == ParameterMode.OUT) {
                            ele.addAttribute("Type", "OUT");
                        }
                        if (fp.getMode() == ParameterMode.INOUT) {
                            ele.addAttribute("Type", "INOUT");
                        }
                        if (fp.getMode() == ParameterMode.IN) {
                            ele.addAttribute("Type", "IN");
                        }
                        // The fallback branch above never produces ARRAY, so this path only sees
                        // WMAttribute entries and reads their String[] value. Existing S children
                        // are not cleared first, so new S elements are added after any that are
                        // already there.
                        if (dataType.toUpperCase().equals("ARRAY")) {
                            String[] temp = (String[]) tmp.getValue();
                            for (int j = 0; j < temp.length; j++) {
                                String ss =
                                    new StringBuffer().append("S").
                                    append(Integer.toString(j)).toString();
                                ele.addElement(ss).setText(temp[j].toString());
                            }
                        }
                        else {
                            // setText replaces the element's text with the string form. A
                            // WMAttribute whose value is null yields the text null through
                            // String.valueOf, which matches appendOutput's convention.
                            ele.setText(value);
                        }
                    }
                }
            }
        }

        hadChange = true;
    }

    /**
     * Converts each child of ele into a WMAttributeImpl keyed by element name, mapping the stored
     * DataType back to a WfMC type code. ARRAY children become a String[] of their S texts, and
     * other children carry the element text. A null or childless ele gives an empty FormData, and
     * any exception during conversion is wrapped as workflowerr-0004.
     */
    private Map getGlobalVariables(Element ele) throws WMWorkflowException {
        Map result = null;
        result = new FormData();

        if (ele == null) {
            return result;
        }

        List globalVariables = ele.elements();
        if (globalVariables.size() == 0) {
            return result;
        }

        Element elm = null;
        WMAttributeImpl WMAttr = null;

        try {
            for (Iterator it = globalVariables.iterator();
                         it.hasNext(); ) {
                elm = (Element) it.next();

                String name = elm.getName();
                BasicType type = BasicType.fromString(elm.attributeValue(
                    "DataType"));
                if (type.toString().equals("ARRAY")) {
                    List childList = elm.elements();
                    String[] value = new String[childList.size()];
                    for (int i = 0; i < value.length; i++) {
                        value[i] = ( (Element) childList.get(i)).getText();
                    }
                    WMAttr = new WMAttributeImpl(name,
                                                 WFMCHelper.getWfmcDataType(type),
                                                 value);
                }
                else {
                    WMAttr = new WMAttributeImpl(name,
                                                 WFMCHelper.getWfmcDataType(type),
                                                 elm.getText());
                }
                // Map.put replaces an entry, so when two children share a name the later one wins.
                result.put(name, WMAttr);
            }
        }
        catch (Exception ex) {
            throw new WMWorkflowException(new WMError("workflowerr-0004"), ex);
        }

        return result;
    }

    /**
     * Serialises the whole current document with dom4j's asXML; the resulting text can be loaded
     * again with fromXML.
     */
    public String asXML() throws WMWorkflowException {
        return processDataObj.asXML();
    }

    /**
     * Rewrites the condition with parseExpression, evaluates it against the whole document and
     * reads the result as a string. The strings true and false are matched ignoring case, and any
     * other result, such as a number or a node's text, leaves the default true. Every failure,
     * including an invalid expression, becomes workflowerr-0028. For example, /approved = 'Y'
     * becomes /Process/approved = 'Y' and yields false when the approved element holds N.
     */
    public boolean evaluateXpression(String xpreStr) throws WMWorkflowException {
        boolean result = true;
        try {
            String xPathStr = parseExpression(xpreStr);
            XPath xPath = processDataObj.createXPath(xPathStr);
            String retStr = xPath.valueOf(processDataObj);

            if (retStr.equalsIgnoreCase("true")) {
                result = true;
            }
            else if (retStr.equalsIgnoreCase("false")) {
                result = false;
            }
        }
        catch (Exception ex) {
            throw new WMWorkflowException(new WMError("workflowerr-0028"), ex);
        }
        return result;
    }

    /**
     * Writes per-activity runtime settings under /Process/RunTimeInfo from flowInfo. RunTimeInfo
     * is created before the early return, so even a call with no activities leaves it present. For
     * each activity id, any existing entry of that name is removed and rebuilt, so an activity's
     * settings are replaced as a whole, while activities that flowInfo does not list keep their
     * old entries.
     */
    public void setRuntimeInfo(RuntimeInfoDto flowInfo) throws
        WMWorkflowException {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("RunTimeInfo");

        Element pElement = processDataObj.getRootElement();

        Element pEllement = null;
        pEllement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pEllement == null) {
            pEllement = pElement.addElement("RunTimeInfo");
        }

        Collection actIds = flowInfo.getActivities();
        if (actIds == null || actIds.isEmpty()) {
            return;
        }

        try {
            for (Iterator iter = actIds.iterator(); iter.hasNext(); ) {
                String actId = (String) iter.next();
                StringBuffer sb = new StringBuffer(queryStr.toString());
                sb.append("/").append(actId);
                // The lookup uses the full /Process/RunTimeInfo/actId path, so only an entry
                // directly under RunTimeInfo is removed. actId must be a valid XML element name
                // because it becomes the new element's name.
                Element ptemp = (Element) processDataObj.selectSingleNode(sb.toString());
                if (ptemp != null) {
                    pEllement.remove(ptemp);
                }
                ptemp = pEllement.addElement(actId);
                Collection c = flowInfo.getParticipant(actId);
                if (c == null || c.isEmpty()) {
                    Element elemParticipant = ptemp.addElement(
                        "Participant");
                }
                else {
                    // Each participant is written as a letter plus its id: type 1 gives U, 2 gives
                    // P and 3 gives O, so type 2 with id 42 becomes P42. Entries are named S0, S1,
                    // ... in iteration order, which getRuntimeInfo relies on when it looks them up
                    // by index.
                    String strWFPar = "";
                    Iterator iter2 = c.iterator();
                    Element elemParticipant = ptemp.addElement(
                        "Participant");
                    int i = 0;
                    while (iter2.hasNext()) {
                        WMParticipant par = (WMParticipant) iter2.next();
                        if (par.getParticipantType() == 1) {
                            strWFPar = new StringBuffer().append("U").
                                append(par.getId()).toString();
                        }
                        if (par.getParticipantType() == 2) {
                            strWFPar = new StringBuffer().append("P").
                                append(par.getId()).toString();
                        }
                        if (par.getParticipantType() == 3) {
                            strWFPar = new StringBuffer().append("O").
                                append(par.getId()).toString();
                        }
                        Element elem = elemParticipant.
                            addElement(new StringBuffer().append("S").
                                       append(Integer.toString(i)).toString());
                        elem.addText(strWFPar);
                        i++;
                    }
                }

                // set deadline
                String strSet = flowInfo.getDeadLine(actId);
                // Each of the seven settings is written even when flowInfo has no value, as an
                // empty element. getRuntimeInfo and getActivityRuntimeInfo call getText on most of
                // these elements without checking that they exist.
                if (strSet != null) {
                    Element elemDeadline = ptemp.addElement("DeadLine");
                    elemDeadline.addText(strSet);
                }
                else {
                    Element elemDeadline = ptemp.addElement("DeadLine");
                }

                // set limit
                strSet = flowInfo.getLimit(actId);
                if (strSet != null) {
                    Element elemLimit = ptemp.addElement("Limit");
                    elemLimit.addText(strSet);
                }
                else {
                    Element elemLimit = ptemp.addElement("Limit");
                }

                // set exurge
                strSet = flowInfo.getExUrge(actId);
                if (strSet != null) {
                    Element elemExurge = ptemp.addElement("ExUrge");
                    elemExurge.addText(strSet);
                }
                else {
                    Element elemExurge = ptemp.addElement("ExUrge");
                }

                // set priority
                strSet = flowInfo.getPriority(actId);
                // An empty Priority is accepted here, but it makes the later Integer.parseInt in
                // getRuntimeInfo and getActivityRuntimeInfo throw, which they report as
                // workflowerr-0003. A non-empty value must be a decimal integer such as 3.
                if (strSet != null) {
                    Element elemPriority = ptemp.addElement("Priority");
                    elemPriority.addText(strSet);
                }
                else {
                    Element e = ptemp.addElement("Priority");
                }

                // set target activity id
                strSet = flowInfo.getTargetActivityId(actId);
                if (strSet != null) {
                    Element elemTar = ptemp.addElement("TargetActivityId");
                    elemTar.addText(strSet);
                }
                else {
                    Element elemLimit = ptemp.addElement("TargetActivityId");
                }

                //set startmode
                strSet = flowInfo.getStartMode(actId);
                if (strSet != null) {
                    Element elemLimit = ptemp.addElement("StartMode");
                    elemLimit.addText(strSet);
                }
                else {
                    Element elemLimit = ptemp.addElement("StartMode");
                }

                //set a2m
                strSet = flowInfo.getAutoToManual(actId);
                if (strSet != null) {
                    Element elemLimit = ptemp.addElement("AutoToManual");
                    elemLimit.addText(strSet);
                }
                else {
                    Element elemLimit = ptemp.addElement("AutoToManual");
                }
            }
            hadChange = true;
        }
        catch (Exception e) {
            throw new WMWorkflowException(new WMError("workflowerr-0003"), e);
        }
    }

    /**
     * Writes progress counters for one activity directly under /Process/currentActName, not under
     * RunTimeInfo. The activity element and each of ItemCompleted, ItemSum, CompletedDate and
     * Priority are created when missing and then have their text overwritten, so repeated calls
     * update in place without adding siblings.
     */
    public void setActivityInfo(ActivityRuntimeInfo actInfo,
                                String currentActName) throws
        WMWorkflowException {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        // The Process root is looked up outside the try, so a document without that root surfaces
        // as an unchecked exception rather than as workflowerr-0003.
        Element eeleActInfo = pElement.element(currentActName);
        if (eeleActInfo == null) {
            eeleActInfo = pElement.addElement(currentActName);
        }
        try {
            Element temp = null;

            temp = eeleActInfo.element("ItemCompleted");
            if (temp == null) {
                eeleActInfo.addElement(
                    "ItemCompleted");
            }
            temp = eeleActInfo.element("ItemCompleted");
            temp.setText(String.valueOf(actInfo.getItemCompleted()));

            temp = eeleActInfo.element("ItemSum");
            if (temp == null) {
                eeleActInfo.addElement(
                    "ItemSum");
            }
            temp = eeleActInfo.element("ItemSum");
            temp.setText(String.valueOf(actInfo.getItemSum()));

            temp = eeleActInfo.element("CompletedDate");
            if (temp == null) {
                eeleActInfo.addElement("CompletedDate");
            }
            // CompletedDate is overwritten only when a completion time is present; otherwise it
            // keeps its earlier text, or stays empty when it has just been created.
            // SimpleDateFormat formats in the JVM default time zone.
            if (actInfo.getCompletedTime() != null) {
                SimpleDateFormat sdf = null;
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String strTemp = sdf.format(actInfo.getCompletedTime());

                temp = eeleActInfo.element("CompletedDate");
                temp.setText(strTemp);
            }

            temp = eeleActInfo.element("Priority");
            if (temp == null) {
                eeleActInfo.addElement(
                    "Priority");
            }
            temp = eeleActInfo.element("Priority");
            temp.setText(String.valueOf(actInfo.getPriority()));

            hadChange = true;

        }
        catch (Exception e) {
            throw new WMWorkflowException(new WMError("workflowerr-0003"), e);
        }
    }

    /**
     * Updates the value of an existing element at /Process/actId from dataField, and leaves
     * elements marked Type IN unchanged. The element must exist and carry a Type attribute;
     * otherwise the lookup throws and the call fails with workflowerr-0018.
     */
    public void setParamter(String actId, WMAttribute dataField) throws WMWorkflowException {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append(actId);
        try {
            Element ele = (Element) processDataObj.selectSingleNode(queryStr.
                toString());
            _logger.debug(queryStr);
            if (ele.attribute("Type").getValue().equals("IN")) {
                return;
            }

            // An array is rewritten from scratch: clearContent drops the old S children before
            // S0..Sn are added from the String[] value, so a shorter array leaves no stale
            // entries. The DataType attribute is kept, because clearContent removes child nodes
            // but not attributes.
            if ("ARRAY".equals(ele.attributeValue("DataType"))) {
                ele.clearContent();
                String[] temp = (String[]) dataField.getValue();
                for (int i = 0; i < temp.length; i++) {
                    String ss = new StringBuffer().append("S").
                        append(Integer.toString(i)).toString();
                    ele.addElement(ss).setText(temp[i]);
                }
            }
            else {
                // A scalar takes the value's toString. A null value makes this throw, and the call
                // then fails with workflowerr-0018.
                ele.setText(dataField.getValue().toString());
            }
            hadChange = true;
        }
        catch (Exception e) {
            throw new WMWorkflowException(new WMError("workflowerr-0018"), e);
        }
    }

    /**
     * Adds one root child for each formal parameter that has a value in dl, naming it after the
     * parameter's name while looking the value up by its id. Each call appends new elements and
     * never replaces existing ones, so calling it twice leaves duplicate siblings, and path
     * lookups return the first. A null dl or a null fpl does nothing.
     */
    public void setParamters(List fpl, Map dl) throws WMWorkflowException {
        if (dl == null) {
            return;
        }
        WMAttribute tmp = null;
        Object obj = null;
        Element ele = processDataObj.getRootElement();
        if (fpl != null && dl != null) {
            try {
                for (Iterator it = fpl.iterator(); it.hasNext(); ) {
                    FormalParameter fp = (FormalParameter) it.next();
                    String dataType = null;
                    String value = null;
                    obj = null;

                    obj = dl.get(fp.getId());
                    if (obj == null) {
                        continue;
                    }
                    try {
                        // For example, a Long 5 is stored as INTEGER with text 5 and a Double 2.5
                        // as FLOAT with text 2.5. An object of any other class leaves dataType
                        // null, and the later toUpperCase then throws, which is reported as
                        // workflowerr-0018.
                        tmp = (WMAttribute) obj;
                        dataType = WFMCHelper.getEngineDataType(tmp.getType()).
                            toString();
                        value = String.valueOf(tmp.getValue());
                    }
                    catch (Exception e1) {
                        if (obj instanceof Integer || obj instanceof Long) {
                            dataType = "INTEGER";
                        }
                        else if (obj instanceof Float) {
                            dataType = "FLOAT";
                        }
                        else if (obj instanceof Boolean) {
                            dataType = "BOOLEAN";
                        }
                        else if (obj instanceof Date) {
                            dataType = "DATETIME";
                        }
                        else if (obj instanceof String) {
                            dataType = "STRING";
                        }
                        else if (obj instanceof Double) {
                            dataType = "FLOAT";
                        }
                        value = obj.toString();
                    }

                    if (obj == null) {
                        continue;
                    }
                    Element e0 = ele.addElement(fp.getName());
                    e0.addAttribute("DataType", dataType);
                    // The Type attribute records the parameter mode, which setParamter later
                    // checks so that IN entries are left untouched.
                    if (fp.getMode() == ParameterMode.OUT) {
                        e0.addAttribute("Type", "OUT");
                    }
                    if (fp.getMode() == ParameterMode.INOUT) {
                        e0.addAttribute("Type", "INOUT");
                    }
                    if (fp.getMode() == ParameterMode.IN) {
                        e0.addAttribute("Type", "IN");
                    }
                    if (dataType.toUpperCase().equals("ARRAY")) {
                        String[] temp = (String[]) tmp.getValue();
                        for (int j = 0; j < temp.length; j++) {
                            String ss = new StringBuffer().append("S").
                                append(Integer.toString(j)).toString();
                            e0.addElement(ss).setText(temp[j].toString());
                        }
                    }
                    else {
                        e0.setText(value);
                    }
                }
                hadChange = true;
            }
            catch (Exception e) {
                WMError err = new WMError("workflowerr-0018");
                throw new WMWorkflowException(err, e);
            }
        }
    }

    /**
     * Reads the children of /Process/Parameters into a FormData keyed by element name, each as a
     * WMAttributeImpl whose type is mapped back from DataType. A missing or empty Parameters
     * element gives an empty map. Elements that setParamters adds sit directly under Process and
     * are not read here.
     */
    public Map getParamters() throws WMWorkflowException {
        Map paramterlist = new FormData();

        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("Parameters");

        Element ele = (Element) processDataObj.selectSingleNode(queryStr.
            toString());

        if (ele == null) {
            return paramterlist;
        }

        List parameters = ele.elements();
        if (parameters.size() == 0) {
            return paramterlist;
        }

        Element elm = null;
        WMAttributeImpl WMAttr = null;

        try {
            for (Iterator it = parameters.iterator();
                         it.hasNext(); ) {
                elm = (Element) it.next();

                // An ARRAY child yields a String[] of its S texts in order. A child without a
                // DataType attribute makes equals throw, which is wrapped as workflowerr-0038.
                if (elm.attributeValue("DataType").equals("ARRAY")) {
                    List childList = elm.elements();
                    String[] value = new String[childList.size()];
                    for (int i = 0; i < childList.size(); i++) {
                        value[i] = ( (Element) childList.get(i)).getText();
                    }
                    WMAttr = new WMAttributeImpl(
                        elm.getName(),
                        WFMCHelper.getWfmcDataType(
                            BasicType.fromString(elm.attributeValue("DataType")
                                                 )),
                        value);
                    paramterlist.put(elm.getName(), WMAttr);
                }
                else {
                    WMAttr = new WMAttributeImpl(
                        elm.getName(),
                        WFMCHelper.getWfmcDataType(
                            BasicType.fromString(elm.attributeValue("DataType")
                                                 )),
                        elm.getText());
                }
                paramterlist.put(elm.getName(), WMAttr);
            }
        }
        catch (Exception ex) {
            throw new WMWorkflowException(new WMError("workflowerr-0038"), ex);
        }

        return paramterlist;
    }

    /**
     * Splits the expression at each path head found by indexOfPathHead and passes every segment,
     * from one head up to the next, through convertPath; text before the first head is copied as
     * it is. For example, /x = 'Y' and /y = 'N' has heads at 0 and 13 and becomes /Process/x = 'Y'
     * and /Process/y = 'N'. An expression with no head is returned unchanged.
     */
    private String parseExpression(String str) {
        StringBuffer result = new StringBuffer();
        int index = 0;
        int endindex = 0;

        int strPointer = 0;
        index = indexOfPathHead(str, 0);
        if (index > -1) {

            result.append(str.substring(strPointer, index));
            strPointer = index;

            // strPointer marks the start of the segment being built. When no further head is
            // found, the last segment runs to the end of the string and the index -1 ends the
            // loop.
            while (index > -1) {
                index = indexOfPathHead(str, index + 1);
                endindex = index;

                if (index == -1) {
                    endindex = str.length();
                }

                String subStr = convertPath(str.substring(strPointer,
                    endindex));
                result.append(subStr);
                strPointer = index;
            }
            return result.toString();
        }
        else {
            return str;
        }
    }

    /**
     * Finds the next slash at or after fromIndex that starts a path. That is a slash at position
     * 0, or one preceded by a space, (, =, +, -, *, >, < or another slash, which are character
     * codes 32, 40, 61, 43, 45, 42, 62, 60 and 47. A slash after any other character, such as the
     * s in /Process/x, lies inside a path, so the search recurses past it. In not(/a), the slash
     * after ( at index 4 is a head, and -1 means none is left.
     */
    private int indexOfPathHead(String str, int fromIndex) {
        int result = 0;
        char chCur;

        result = str.indexOf("/", fromIndex);

        if (result == 0) { //表达式以路径开头
            return result;
        }
        else if (result == -1) {
            return result;
        }

        chCur = str.charAt(result - 1);
        if (chCur == 32 || chCur == 40 || chCur == 61 || chCur == 43 ||
            chCur == 45 || chCur == 42 || chCur == 62 || chCur == 60 ||
            chCur == 47) {
            return result;
        }
        else {
            return indexOfPathHead(str, result + 1);
        }
    }

    /**
     * Prefixes a segment that starts with a slash, once leading spaces are ignored, with /Process,
     * unless it already starts with /Process; any other segment passes unchanged. For example, /x
     * = 1 becomes /Process/x = 1, and /Process/x stays as it is.
     */
    private String convertPath(String str) {
        StringBuffer result = new StringBuffer();
        StringBuffer pathHead = new StringBuffer();
        pathHead.append("/");
        pathHead.append("Process");

        if (!str.trim().startsWith("/")) {
            return str;
        }
        else if (str.trim().startsWith(pathHead.toString())) {
            return str;
        }

        result.append("/");
        result.append("Process");
        result.append(str);

        return result.toString();
    }

    /**
     * Lists instance ids recorded under the activity element /Process/A followed by actDefId,
     * taking each child's name without its first character, so a child named A17 yields 17. The id
     * -999 instead walks every child of Process, RunTimeInfo and data elements included, and
     * collects its children's names the same way. A missing activity element gives an empty list.
     */
    public Collection getActivityInstances(String actDefId) {
        Collection ret = new ArrayList();
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/");
        if (!"-999".equalsIgnoreCase(actDefId)) {
            queryStr.append("A").append(actDefId);
            Element ele = (Element) processDataObj.selectSingleNode(queryStr.
                toString());
            if (ele != null) {
                List tmp = ele.elements();
                for (int i = 0; i < tmp.size(); i++) {
                    Element ele2 = (Element) tmp.get(i);
                    ret.add(ele2.getName().substring(1));
                }
            }
        }
        else {
            queryStr.append("*");
            ArrayList tempEle = (ArrayList) processDataObj.selectNodes(queryStr.
                toString());
            if (tempEle != null) {
                for (int i = 0; i < tempEle.size(); i++) {
                    Element ele3 = (Element) tempEle.get(i);
                    if (ele3 != null) {
                        List tmp = ele3.elements();
                        for (int j = 0; j < tmp.size(); j++) {
                            Element ele2 = (Element) tmp.get(j);
                            ret.add(ele2.getName().substring(1));
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Rebuilds a RuntimeInfoDto from /Process/RunTimeInfo, with one ActivityRuntimeInfo per child
     * keyed by the child's element name. It expects the layout setRuntimeInfo writes: DeadLine,
     * Limit, ExUrge, Priority, TargetActivityId, StartMode and Participant must exist, while a
     * missing AutoToManual reads as null. A missing child throws NullPointerException to the
     * caller, and only a non-numeric Priority or participant id is wrapped as workflowerr-0003.
     */
    public RuntimeInfoDto getRuntimeInfo() throws WMWorkflowException {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("RunTimeInfo");
        Element pEllement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        RuntimeInfoDto flowDto = new RuntimeInfoDto();
        
        if(pEllement == null) return flowDto;
        List acts = pEllement.elements();

        // 没有设置任何信息
        if (acts == null || acts.isEmpty()) {
        	return flowDto;
        }

        try {
            Element pEllement2 = null;
            ActivityRuntimeInfo actInfo = null;
            Element actEle = null;
            String actId = null;
            Iterator iter = acts.iterator();
            while (iter.hasNext()) {
                actInfo = new ActivityRuntimeInfo();
                actEle = (Element) iter.next();
                actId = actEle.getName();

                pEllement2 = actEle.element("DeadLine");
                actInfo.setDeadLine(pEllement2.getText());

                pEllement2 = actEle.element("Limit");
                actInfo.setLimit(pEllement2.getText());

                pEllement2 = actEle.element("ExUrge");
                actInfo.setExUrge(pEllement2.getText());

                pEllement2 = actEle.element("Priority");
                actInfo.setPriority(Integer.parseInt(pEllement2.getText()));

                pEllement2 = actEle.element("TargetActivityId");
                actInfo.setTargetActivityId(pEllement2.getText());

                pEllement2 = actEle.element("StartMode");
                actInfo.setStartMode(pEllement2.getText());

                pEllement2 = actEle.element("AutoToManual");
                actInfo.setAutoToManual(pEllement2 != null ?
                    pEllement2.getText() : null);

                pEllement2 = actEle.element("Participant");
                String strTemp = null;
                WMParticipantImpl part = null;
                // Participants are read by name, S0 to S(n-1), where n is the number of
                // Participant children. The first letter picks the type (U 1, P 2, O 3) and the
                // rest is parsed as the id, so O8 gives type 3 with id 8. A text with any other
                // first letter still passes an unset participant to setParticipants.
                int iNum = pEllement2.elements().size();
                for (int i = 0; i < iNum; i++) {
                    part = new WMParticipantImpl();
                    strTemp = pEllement2.
                        element("S" + Integer.toString(i)).getText();
                    if (strTemp.startsWith("U")) { //用户
                        part.setId(Integer.parseInt(strTemp.substring(1)),
                                   1);
                    }
                    if (strTemp.startsWith("P")) { //岗位
                        part.setId(Integer.parseInt(strTemp.substring(1)),
                                   2);
                    }
                    if (strTemp.startsWith("O")) { //机构
                        part.setId(Integer.parseInt(strTemp.substring(1)),
                                   3);
                    }
                    actInfo.setParticipants(part);
                }

                flowDto.putActivityRuntimeInfo(actId, actInfo);
            }

        }
        catch (NumberFormatException ex) {
            throw new WMWorkflowException(new WMError("workflowerr-0003"), ex);
        }

       return flowDto;
    }

    /**
     * Reports the ISADD attribute of the instance element: the result is true only when the
     * trimmed value equals 1, so a missing attribute, 0 or any other text gives false. A missing
     * instance element is created as a side effect, and hadChange is not set.
     */
    public boolean getAddAttributeFromActivityInstance(String workItemId) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
            pElement = processDataObj.getRootElement().addElement("A" +
                workItemId);
        }
        String tempIsAdd = pElement.attributeValue("ISADD");
        boolean isAdd = false;
        if (tempIsAdd != null && tempIsAdd.trim().equals("1")) {
            isAdd = true;
        }

        return isAdd;
    }

    /**
     * Stores isAdd as 1 or 0, the only values the getter distinguishes, creating the instance
     * element when it is absent. addAttribute replaces any earlier value.
     */
    public void setAddAttributeToActivityInstance(String workItemId,
                                                   boolean isAdd) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
            pElement = processDataObj.getRootElement().addElement("A" +
                workItemId);
        }
        pElement.addAttribute("ISADD", isAdd ? "1" : "0");

        hadChange = true;
    }

    /**
     * Returns the TemplateCode attribute of the instance element, or null when it was never set.
     * Like the ISADD getter, it creates a missing instance element without marking the document
     * changed.
     */
    public String getTemplateCodeToActivityInstance(String workItemId) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
            pElement = processDataObj.getRootElement().addElement("A" +
                workItemId);
        }

        return pElement.attributeValue("TemplateCode");
    }

    /**
     * Stores TemplateCode on the instance element, creating the element when it is absent and
     * replacing any earlier code.
     */
    public void setTemplateCodeToActivityInstance(String workItemId,
                                                   String TemplateCode) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
            pElement = processDataObj.getRootElement().addElement("A" +
                workItemId);
        }
        pElement.addAttribute("TemplateCode", TemplateCode);

        hadChange = true;
    }

    /**
     * Stores a single participant as the text of the instance's Participant child, replacing any
     * previous one. It uses the same letter-plus-id encoding as setRuntimeInfo, so type 1 with id
     * 5 gives U5, but here there are no S children.
     */
    public void setParticipantToActivityInstance(String workItemId,
                                                   WMParticipant part) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
            pElement = processDataObj.getRootElement().addElement("A" +
                workItemId);
        }

        Element partEle = pElement.element("Participant");
        if (partEle == null) {
            partEle = pElement.addElement("Participant");
        }

        String strPart = null;
        if (part.getParticipantType() == 1) { //用户
            strPart = new StringBuffer().append("U").
                append(part.getId()).toString();
        }
        if (part.getParticipantType() == 2) { //岗位
            strPart = new StringBuffer().append("P").
                append(part.getId()).toString();
        }
        if (part.getParticipantType() == 3) { //机构
            strPart = new StringBuffer().append("O").
                append(part.getId()).toString();
        }

        partEle.setText(strPart);

        hadChange = true;
    }

    /**
     * Decodes the instance's Participant text back into a WMParticipantImpl; a missing instance
     * element, a missing Participant or blank text gives null. If the type letter appears again
     * later in the text, only the characters between the first letter and its last occurrence are
     * parsed, so U15U gives id 15, as U15 does. A non-numeric id throws NumberFormatException to
     * the caller.
     */
    public WMParticipant getParticipantFromActivityInstance(String workItemId) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
            return null;
        }

        Element partEle = pElement.element("Participant");

        if (partEle == null || partEle.getText().trim().length() == 0) {
            return null;
        }
        WMParticipantImpl part = new WMParticipantImpl();
        String strTemp = partEle.getText();
        if (strTemp.startsWith("U")) { //用户
            if (strTemp.lastIndexOf("U") > 0) {
                part.setId(Integer.parseInt(strTemp.substring(1,
                    strTemp.lastIndexOf("U"))),
                           1);
            }
            else {
                part.setId(Integer.parseInt(strTemp.substring(1)),
                           1);
            }
        }
        if (strTemp.startsWith("P")) { //岗位
            if (strTemp.lastIndexOf("P") > 0) {
                part.setId(Integer.parseInt(strTemp.substring(1,
                    strTemp.lastIndexOf("P"))),
                           2);
            }
            else {
                part.setId(Integer.parseInt(strTemp.substring(1)),
                           2);
            }
        }
        if (strTemp.startsWith("O")) { //机构
            if (strTemp.lastIndexOf("O") > 0) {
                part.setId(Integer.parseInt(strTemp.substring(1,
                    strTemp.lastIndexOf("O"))),
                           3);
            }
            else {
                part.setId(Integer.parseInt(strTemp.substring(1)),
                           3);
            }
        }

        return part;
    }

    /**
     * Returns the instance's Reverse text, or null when the instance element, the Reverse child or
     * its text is missing or blank. Unlike the participant setter and the attribute getters, it
     * never creates anything.
     */
    public String getReverseActivityInstanceId(String workItemId) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
            return null;
        }

        Element reverseEle = pElement.element("Reverse");

        if (reverseEle == null || reverseEle.getText().trim().length() == 0) {
            return null;
        }
        String strTemp = reverseEle.getText();

        return strTemp;
    }
    
    /**
     * Reads the instance's WorkItemId child with the same null rules as
     * getReverseActivityInstanceId. The argument only locates the instance element, and the stored
     * value may differ from it.
     */
    public String getWorkItemId(String workItemId) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
            return null;
        }

        Element workItemIdEle = pElement.element("WorkItemId");

        if (workItemIdEle == null || workItemIdEle.getText().trim().length() == 0) {
            return null;
        }
        String strTemp = workItemIdEle.getText();

        return strTemp;
    }
    
    /**
     * Stores WorkItemIdValue under the instance element, creating the instance and WorkItemId
     * elements as needed and overwriting any earlier value.
     */
    public void setWorkItemId(String workItemId,String WorkItemIdValue) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
        	pElement = processDataObj.getRootElement().addElement("A" +
        		workItemId);
        }

        Element workItemIdEle = pElement.element("WorkItemId");
        if (workItemIdEle == null) {
        	workItemIdEle = pElement.addElement("WorkItemId");
        }

        workItemIdEle.setText(WorkItemIdValue);
        hadChange = true;
    }

    /**
     * Links two instances in both directions: for ids 7 and 9, A7/Reverse becomes 9 and A9/Reverse
     * becomes 7, and each element is created if missing. removeReverse clears only the instance it
     * is given.
     */
    public void setReverseActivityInstanceId(String workItemId,
                                              String ReverseWorkItemId) {
        setReverse(workItemId, ReverseWorkItemId);
        setReverse(ReverseWorkItemId, workItemId);
    }

    private void setReverse(String workItemId, String ReverseWorkItemId) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
            pElement = processDataObj.getRootElement().addElement("A" +
                workItemId);
        }

        Element reverseEle = pElement.element("Reverse");
        if (reverseEle == null) {
            reverseEle = pElement.addElement("Reverse");
        }

        reverseEle.setText(ReverseWorkItemId);

        hadChange = true;
    }

    /**
     * Reads one activity's entry under RunTimeInfo and returns null when RunTimeInfo or the
     * activity is missing. It reads the same children as getRuntimeInfo except AutoToManual, with
     * the same failure rules: a missing child throws NullPointerException, and a non-numeric
     * Priority or participant id becomes workflowerr-0003.
     */
    public ActivityRuntimeInfo getActivityRuntimeInfo(String actId) throws
        WMWorkflowException {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("RunTimeInfo");
        Element pEllement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        ActivityRuntimeInfo actInfo = null;

        if (pEllement == null) {
            return actInfo;
        }

        Element ele = pEllement.element(actId);
        if (ele == null) {
            return actInfo;
        }

        try {
            actInfo = new ActivityRuntimeInfo();

            Element pEllement2 = ele.element("DeadLine");
            actInfo.setDeadLine(pEllement2.getText());

            pEllement2 = ele.element("Limit");
            actInfo.setLimit(pEllement2.getText());

            pEllement2 = ele.element("ExUrge");
            actInfo.setExUrge(pEllement2.getText());

            pEllement2 = ele.element("Priority");
            actInfo.setPriority(Integer.parseInt(pEllement2.getText()));

            pEllement2 = ele.element("TargetActivityId");
            actInfo.setTargetActivityId(pEllement2.getText());

            pEllement2 = ele.element("StartMode");
            actInfo.setStartMode(pEllement2.getText());

            pEllement2 = ele.element("Participant");
            String strTemp = null;
            WMParticipantImpl part = null;
            int iNum = pEllement2.elements().size();
            for (int i = 0; i < iNum; i++) {
                part = new WMParticipantImpl();
                strTemp = pEllement2.element("S" + Integer.toString(i)).
                    getText();
                if (strTemp.startsWith("U")) { //用户
                    part.setId(Integer.parseInt(strTemp.substring(1)),
                               1);
                }
                if (strTemp.startsWith("P")) { //岗位
                    part.setId(Integer.parseInt(strTemp.substring(1)),
                               2);
                }
                if (strTemp.startsWith("O")) { //机构
                    part.setId(Integer.parseInt(strTemp.substring(1)),
                               3);
                }
                actInfo.setParticipants(part);
            }

        }
        catch (NumberFormatException ex) {
            throw new WMWorkflowException(new WMError("workflowerr-0003"), ex);
        }
        return actInfo;

    }

    /**
     * Ensures that an element named currentActName exists directly under Process, creating an
     * empty one if needed and leaving any existing content as it is. hadChange is set even when
     * nothing was added.
     */
    public void initActivityInfo(String workItemId,
                                 String currentActName) throws
        WMWorkflowException {
        StringBuffer queryStr = new StringBuffer();

        Element pElement = null;
        try {
            queryStr.append("/");
            queryStr.append("Process");
            queryStr.append("/").append(currentActName);
            pElement = (Element) processDataObj.selectSingleNode(queryStr.
                toString());
            if (pElement == null) {
                processDataObj.getRootElement().addElement(currentActName);
            }

            hadChange = true;
        }
        catch (Exception e) {
            throw new WMWorkflowException(new WMError("workflowerr-0027"), e);
        }
    }

    /**
     * Sets an attribute on the Process root, replacing any earlier value of the same name.
     * getRootAttribute reads it back and returns null for an attribute that was never set.
     */
    public void setRootAttribute(String attributeName, String attributeValue) {
        Element pElement = processDataObj.getRootElement();
        pElement.addAttribute(attributeName, attributeValue);
        hadChange = true;
    }

    public String getRootAttribute(String attributeName) {
        Element pElement = processDataObj.getRootElement();
        return pElement.attributeValue(attributeName);
    }

    /**
     * Compiles two contains() comparisons against a new empty document and discards them without
     * evaluating either; the only observable effect would be an exception if dom4j rejected one.
     */
    public static void testXpath() throws XMLDocException {
        Document doc = XMLDom4jUtils.createDocument();
        XPath xp = null;
        xp = doc.createXPath("contains('YYYYY','N')=0");
        xp = doc.createXPath("contains('YYNYYY','N')=0");
    }

    /**
     * Runs testXpath, then compiles a constant not(contains(...)) expression and evaluates it with
     * a null context node; the result is only held in a local variable.
     */
    public static void main(String[] args) throws WMWorkflowException,
        XMLDocException {
    	testXpath();
        String xml = "<Process><auditActivity><x>Y</x><x2>Y</x2></auditActivity></Process>";
        Document doc = XMLDom4jUtils.createDocument();
        XPath xp = doc.createXPath("not (contains('YYYYY','N')='true')");

        String retStr = xp.valueOf(null);
    }

    /**
     * Returns the text of /Process/actId, or null when no such element exists.
     */
    public String getParamter(String actId) throws 	WMWorkflowException{
    	StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append(actId);
        Element pElement = (Element) null;
        pElement = (Element) processDataObj.selectSingleNode(queryStr.
        		toString());
        if(pElement == null)
        	return null;
        return pElement.getText();
    }
    
    /**
     * Stores rollBackTranInsId in the instance's RollbackTranIns child, creating the instance and
     * child elements when missing and overwriting any earlier value.
     */
    public void setRollBackTranInsToActivityInstance(String workItemId,
		                                              String rollBackTranInsId) {
		
		StringBuffer queryStr = new StringBuffer();
		queryStr.append("/");
		queryStr.append("Process");
		queryStr.append("/").append("A" + workItemId);
		
		Element pElement = (Element) processDataObj.selectSingleNode(queryStr
		     .toString());
		if (pElement == null) {
		pElement = processDataObj.getRootElement().addElement(
		   "A" + workItemId);
		}
		
		Element rollBackTranInsEle = pElement.element("RollbackTranIns");
		if (rollBackTranInsEle == null) {
		rollBackTranInsEle = pElement.addElement("RollbackTranIns");
		}
		
		rollBackTranInsEle.setText(rollBackTranInsId);
		
		hadChange = true;
		}
    
    /**
     * Returns the stored RollbackTranIns text, or an empty string when the instance, the child or
     * its text is missing or blank. The Reverse and WorkItemId getters return null in those cases
     * instead.
     */
    public String getRollBackTranInsToActivityInstance(String workItemId) {
        StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        if (pElement == null) {
            return "";
        }

        Element rollBackTranInsEle = pElement.element("RollbackTranIns");

        if (rollBackTranInsEle == null || rollBackTranInsEle.getText().trim().length() == 0) {
            return "";
        }
        String strTemp = rollBackTranInsEle.getText();

        return strTemp;
    }
    
    /**
     * Removes the Reverse child of this one instance only, so the partner linked by
     * setReverseActivityInstanceId keeps its own Reverse. hadChange is set even when nothing was
     * removed.
     */
    public void removeReverse(String workItemId){
		StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);

        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
            toString());
        
        if (pElement != null) {
        	Element reverseEle = pElement.element("Reverse");
        	if(reverseEle != null){
        		pElement.remove(reverseEle);
        	}
        }
        
        hadChange = true;
    }
    
    /**
     * Deletes the whole instance element, together with its Participant, Reverse, WorkItemId and
     * RollbackTranIns children and its attributes. The path selects a direct child of Process,
     * which is why removing it from the root element works.
     */
    public void removeActIns(String workItemId){
    	StringBuffer queryStr = new StringBuffer();
        queryStr.append("/");
        queryStr.append("Process");
        queryStr.append("/").append("A" + workItemId);
        
        Element pElement = (Element) processDataObj.selectSingleNode(queryStr.
        	toString());
        
        if (pElement != null) {
        	processDataObj.getRootElement().remove(pElement);
        }
        
        hadChange = true;
    }

	/**
	 * @return the hadChange
	 */
	public boolean isHadChange() {
		return hadChange;
	}

	/**
	 * @param hadChange the hadChange to set
	 */
	public void setHadChange(boolean hadChange) {
		// Lets a caller reset the flag, for example to false once it has dealt with the current
		// changes. Apart from the constructor and this setter, the class only ever sets the flag
		// to true.
		this.hadChange = hadChange;
	}
}
