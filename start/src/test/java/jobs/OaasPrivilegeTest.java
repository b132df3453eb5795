/*
 * Exercises privilege classes and privileges by calling services by class and method name through
 * FrontDoor.call, then checking the returned XML text with substring and regex matches. Each test
 * builds its own rows, reads them back through the plain service and its Web counterpart, and then
 * deletes or retires them. The rules pinned down are how a class path is built, the 10A state that
 * keeps a privilege listed, and listing each privilege once per class.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Privileges and privilege classes through the front door: PrivilegeManager(Web) and
 * PrivilegeClassManager(Web) -> ejb/oaas/PrivilegeManager -> PrivilegeManagerBean -> DAOs.
 */
public class OaasPrivilegeTest extends ComServer {
    private static final String PRIV = "com.zalvelor.uos.oaas.service.privmanager.PrivilegeManager";
    private static final String PRIV_WEB = "com.zalvelor.uos.oaas.service.privmanager.PrivilegeManagerWeb";
    private static final String CLASS = "com.zalvelor.uos.oaas.service.privclassmanager.PrivilegeClassManager";
    private static final String CLASS_WEB = "com.zalvelor.uos.oaas.service.privclassmanager.PrivilegeClassManagerWeb";

    /**
     * Builds the privilege XML by plain concatenation, so code and name must hold no markup
     * characters. The raw reply is returned so callers can check its leading 200.
     */
    private static String createPrivilege(String code, String name, String classId) throws Exception {
        return call(PRIV, "create", param("o", "<sprivCode>" + code + "</sprivCode><sprivName>" + name
                + "</sprivName><iprivClassId>" + classId + "</iprivClassId>"));
    }

    @Test
    public void privilegeClassesFormATree() throws Exception {
        String orders = call(CLASS, "create", param("o", "<sprivClassName>Orders</sprivClassName><iparentId>1</iparentId><spathCode>1</spathCode>"));
        // The leading greedy .* makes this keep the digits of the last iprivClassId element. If
        // none is present, the whole reply comes back unchanged and the checks after it fail on
        // it.
        String id = orders.replaceAll("(?s).*<iprivClassId>(\\d+)</iprivClassId>.*", "$1");
        // The path sent as 1 comes back extended with the new id. For example, id 42 gives 1.42.
        assertTrue(orders, orders.contains("<spathCode>1." + id + "</spathCode>"));
        call(CLASS, "create", param("o", "<sprivClassName>Reports</sprivClassName>"));
        call(CLASS, "update", param("o", "<iprivClassId>" + id + "</iprivClassId><sprivClassName>Order entry</sprivClassName>"));
        String tree = call(CLASS_WEB, "findPrivClassesXml");
        // The class tree XML quotes attributes with double quotes, while findByClassXml below uses
        // single quotes, so the match strings differ.
        assertTrue(tree, tree.contains("privClassName=\"Order entry\"") && tree.contains("privClassName=\"Reports\""));
        assertTrue(call(CLASS, "findByKey", param("i", id)).contains("<sprivClassName>Order entry</sprivClassName>"));
        call(CLASS, "delete", param("i", id));
        // After delete, the existence check answers false for the same id.
        assertTrue(call(CLASS, "isExistPrivClass", param("i", id)).contains(">false<"));
    }

    @Test
    public void createUpdateAndDeletePrivileges() throws Exception {
        assertTrue(createPrivilege("ORD_NEW", "New order", "1").startsWith("200"));
        createPrivilege("ORD_DEL", "Delete order", "1");
        assertTrue(call(PRIV, "isExistPriv", param("s", "ORD_NEW")).contains(">true<"));
        // Update finds the privilege by code, renames it and sets state 10A, under which it stays
        // listed.
        call(PRIV, "update", param("o", "<sprivCode>ORD_DEL</sprivCode><sprivName>Cancel order</sprivName><sstate>10A</sstate>"));
        String byClass = call(PRIV_WEB, "findByClassXml", param("i", 1));
        assertTrue(byClass, byClass.contains("privName='Cancel order'") && byClass.contains("privName='New order'"));
        assertTrue(call(PRIV_WEB, "findPrivsXml").contains("privName=\"Cancel order\""));
        call(PRIV, "delete", param("s", "ORD_DEL"));
        // A deleted privilege is answered by an empty output element of type n rather than by an
        // error.
        assertTrue(call(PRIV, "findByKey", param("s", "ORD_DEL")).contains("<Output type=\"n\"/>"));
        assertTrue(call(PRIV, "isExistPriv", param("s", "ORD_DEL")).contains(">false<"));
    }

    @Test
    public void aClassInUseAndAnUnknownCodeAreReported() throws Exception {
        createPrivilege("RPT_RUN", "Run report", "1");
        // the class path is matched with LIKE: the caller gives the pattern
        assertTrue(call(CLASS, "hasPrivs", param("s", "1%")).contains(">true<"));
        // A pattern with no wildcard that matches no class path answers false.
        assertTrue(call(CLASS, "hasPrivs", param("s", "999")).contains(">false<"));
        assertTrue(call(PRIV, "isExistPriv", param("s", "NO_SUCH")).contains(">false<"));
        // a state other than 10A takes a privilege out of every list
        call(PRIV, "update", param("o", "<sprivCode>RPT_RUN</sprivCode><sprivName>Run report</sprivName><sstate>10X</sstate>"));
        // Once moved to 10X, lookup by key answers the same empty output as for a deleted
        // privilege.
        assertTrue(call(PRIV, "findByKey", param("s", "RPT_RUN")).contains("<Output type=\"n\"/>"));
    }

    @Test
    public void aPrivilegeOfTwoActionsIsListedOnceInItsClass() throws Exception {
        createPrivilege("ORD_SIGN", "Sign order form", "1");
        // Two actions pointing at ORD_SIGN are inserted straight into PB_ACTION, so a listing that
        // joins through actions could yield the privilege twice.
        FrontDoor.update("INSERT INTO PB_ACTION (ID, NAME, PRIV_CODE, STATE) VALUES (?, ?, ?, '10A')", 4101, "Sign", "ORD_SIGN");
        FrontDoor.update("INSERT INTO PB_ACTION (ID, NAME, PRIV_CODE, STATE) VALUES (?, ?, ?, '10A')", 4102, "Countersign", "ORD_SIGN");
        String byClass = call(PRIV_WEB, "findByClassXml", param("i", 1));
        // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // is exactly the number of occurrences. For example, two occurrences give three pieces and
        // a count of 2.
        assertEquals(byClass, 1, byClass.split("privCode='ORD_SIGN'", -1).length - 1);
    }
}
