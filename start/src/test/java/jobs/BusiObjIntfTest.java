/*
 * Exercises BusiObjIntf and ExecProcedure against the seeded database-type parameter, whose value
 * is Oracle. Configured methods are run by id, by name and as stored procedures, and rule strings
 * are parsed and evaluated to Boolean results. Refusals are checked by error code through
 * QueryAssert.
 */
package jobs;

import static jobs.QueryAssert.assertRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zalvelor.uos.BusiObjIntf;
import com.zalvelor.uos.model.BusiObjDto;
import com.zalvelor.uos.model.ParameterDTO;

/** Business-object rules (BusiObjIntf) and stored procedures (ExecProcedure). */
public class BusiObjIntfTest extends ComServer {
    /**
     * One String parameter type and its matching argument, shared so that every execute and rule
     * call resolves the same method signature.
     */
    private static final Class[] TYPES = {String.class};
    private static final Object[] DB_TYPE = {"com.zalvelor.uos.dbtype"};

    @Test
    public void execProcedureRunsNamedProcedureThroughFrontDoor() throws Exception {
        String yes = FrontDoor.call("com.zalvelor.uos.service.execprocedure.ExecProcedure", "execProcedure",
                FrontDoor.param("s", "com.zalvelor.uos.dbtype"), FrontDoor.param("s", "isParamSet"));
        // The procedure answers true only when the named parameter is set, so the unknown name
        // must give false, with no true anywhere in the reply.
        String no = FrontDoor.call("com.zalvelor.uos.service.execprocedure.ExecProcedure", "execProcedure",
                FrontDoor.param("s", "no.such.parameter"), FrontDoor.param("s", "isParamSet"));
        assertTrue(yes, yes.startsWith("200 ") && yes.contains("true"));
        assertTrue(no, no.startsWith("200 ") && no.contains("false") && !no.contains("true"));
    }

    @Test
    public void executeRunsTheConfiguredClassMethodByIdAndByName() throws Exception {
        BusiObjIntf intf = new BusiObjIntf();
        // Id 1 and the name dbType are expected to reach the same configured method, so both
        // return the DTO whose value is Oracle.
        assertEquals("Oracle", ((ParameterDTO) intf.execute(1L, TYPES, DB_TYPE)).getValue());
        assertEquals("Oracle", ((ParameterDTO) intf.execute("dbType", TYPES, DB_TYPE)).getValue());
    }

    @Test
    public void procedureTypeObjectRunsItsStoredProcedure() throws Exception {
        BusiObjDto dto = new BusiObjDto();
        dto.setClassType("130");
        dto.setBusiObjId("2");
        BusiObjIntf intf = new BusiObjIntf();
        assertEquals(Boolean.TRUE, intf.execute(dto, TYPES, DB_TYPE));
        assertEquals(Boolean.FALSE, intf.execute(dto, TYPES, new Object[] {"no.such.parameter"}));
    }

    @Test
    public void beanShellRulesEvaluateObjectResults() throws Exception {
        BusiObjIntf intf = new BusiObjIntf();
        // Terms marked $name$ refer to business objects by name and are joined with 与 for and and
        // 或 for or.
        assertEquals(Boolean.TRUE, intf.beanShellDealByName("$paramSet$=true 与 $dbType$.getValue()=Oracle", TYPES,
                DB_TYPE));
        assertEquals(Boolean.FALSE, intf.beanShellDealByName("$dbType$.getValue()!=Oracle", TYPES, DB_TYPE));
        assertEquals(Boolean.TRUE, intf.beanShellDeal("IOM_BUSINESSOBJ_1_BUSIOBJ_END.getValue().length()>3", TYPES,
                DB_TYPE));
        // A term without brackets, != and !@ beside another term, >= and <=
        assertEquals(Boolean.TRUE, intf.beanShellDealByName("$dbType$.getValue()=Oracle与$paramSet$=true", TYPES, DB_TYPE));
        assertEquals(Boolean.TRUE, intf.beanShellDealByName("($paramSet$=true)与($dbType$.getValue()!=SOUTH)", TYPES,
                DB_TYPE));
        assertEquals(Boolean.TRUE, intf.beanShellDealByName("$paramSet$=true或$dbType$.getValue()!@SOUTH", TYPES, DB_TYPE));
        // Worked case: Oracle is at least M and at most P, and its length 6 meets >=6, so all
        // three terms hold and the result is true.
        assertEquals(Boolean.TRUE, intf.beanShellDealByName(
                "$dbType$.getValue()>=M与$dbType$.getValue()<=P与$dbType$.getValue().length()>=6", TYPES, DB_TYPE));
        // Here Oracle is not at most M and length 6 is not at most 5, so both sides of the or fail
        // and the result is false.
        assertEquals(Boolean.FALSE, intf.beanShellDealByName("$dbType$.getValue()<=M或$dbType$.getValue().length()<=5",
                TYPES, DB_TYPE));
    }

    @Test
    public void markerRuleComparesObjectResultWithAValue() throws Exception {
        BusiObjIntf intf = new BusiObjIntf();
        assertEquals(Boolean.TRUE, intf.beanShellDeal("IOM_BUSINESSOBJ_1_BUSIOBJ_END.getValue()==Oracle", TYPES, DB_TYPE));
        assertEquals(Boolean.FALSE, intf.beanShellDeal("IOM_BUSINESSOBJ_1_BUSIOBJ_END.getValue()!=Oracle", TYPES, DB_TYPE));
    }

    @Test
    public void unknownObjectAndBadRuleAreRefused() throws Exception {
        BusiObjIntf intf = new BusiObjIntf();
        // An unknown object name yields BUSIOBJ_ERR002, while a rule that cannot be parsed, such
        // as one ending in a bare plus, yields BUSIOBJ_ERR001.
        assertRefused("BUSIOBJ_ERR002", () -> intf.beanShellDealByName("$noSuchObject$=true", TYPES, DB_TYPE));
        assertRefused("BUSIOBJ_ERR001",
                () -> intf.beanShellDeal("IOM_BUSINESSOBJ_1_BUSIOBJ_END.getValue() +", TYPES, DB_TYPE));
    }
}
