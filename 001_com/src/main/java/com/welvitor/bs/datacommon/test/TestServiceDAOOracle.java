/*
 * Exercises the data-common layer against an Oracle data source, printing results instead of
 * asserting them. setUp builds a fresh ServiceDAOOracle from a combined connection string before
 * each test, and tearDown drops it. The methods run an SQL query with bracketed optional clauses,
 * call a named service with parameters built through the Param helpers, nest one CallService
 * inside another, and query over EJB through IomCommonQueryService. Most of them catch exceptions
 * and print the message.
 */
package com.welvitor.bs.datacommon.test;

import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.bl.DataCommonManage;
import com.welvitor.bs.datacommon.common.CallService;
import com.welvitor.bs.datacommon.dao.ServiceDAOOracle;

import java.util.ArrayList;

import junit.framework.TestCase;

public class TestServiceDAOOracle extends TestCase {

	private ServiceDAOOracle serviceDAOOracle = null;
	private String dsName = "oracle.jdbc.driver.OracleDriver/jdbc:oracle:thin:@10.40.50.88:1521:u60ora/USERNAME/PASSWORD";
	private DataCommonManage dataCommonManage = null;

	protected void setUp() throws Exception {
		super.setUp();
		serviceDAOOracle = new ServiceDAOOracle(dsName, true);
	}

	protected void tearDown() throws Exception {
		serviceDAOOracle = null;
		super.tearDown();
	}

	/**
	 * JUnit 3 runs only public no-arg void methods whose names begin with lowercase test, so this
	 * method, Testdata2, qqtestdata1 and qqtestService1 run only when called directly.
	 */
	public void TestQueryDataBySql() throws Exception {
		// Each bracketed clause holds a :NAME placeholder, and the pool passed below is empty, so
		// no values are given for any of them.
		String querySql = "SELECT * FROM SERV_SPEC WHERE 1=1 [AND SERV_SPEC_TYPE=:SERV_SPEC_TYPE] [AND SERV_SPEC_CATG_ID=:SERV_SPEC_CATG_ID] [AND ID = :ID]";

		ArrayList pool = new ArrayList();

		QueryResult qr = serviceDAOOracle.queryDataBySql(querySql, Param.toColumns(pool, 0));

		if (qr.getRecordCount() > 0)
			System.out.print(qr.getString(0, "SERV_SPEC_TYPE"));
		System.out.print("返回记录数:" + qr.getRecordCount());
		
		

	}

	public void qqtestdata1() throws Exception {

		// AddTestData($ NAME,TYPE,ADDR)
		String serviceName = "AddTestData";
		ArrayList<Param> pool = new ArrayList<Param>();

		Param.clear(pool);
		Param.addParam(pool, "NAME", "张三");
		Param.addParam(pool, "TYPE", "A1");
		Param.addParam(pool, "ADDR", "中国南京");

		try {
			// Param.toArray turns the name/value pool into the array the call takes; a null result
			// is tolerated, and only a non-null array's length is printed.
			Param[] outParam = dataCommonManage.callService(serviceName, Param
					.toArray(pool));
			if (outParam != null) {
				System.out.print("OutRecordCount = " + outParam.length);
			}

		} catch (Exception ex) {
			System.out.print("=====================\r\n" + ex.getMessage());
		}

	}

	public void Testdata2() throws Exception {
		// AddTestData($ NAME,TYPE,ACC_NBR,EMAIL,COMMENTS)
		String serviceName = "AddTestData";
		ArrayList<Param> pool = new ArrayList<Param>();

		Param.clear(pool);
		Param.addParam(pool, "NAME", "王五");
		Param.addParam(pool, "TYPE", "A2");
		Param.addParam(pool, "ACC_NBR", "0000-0000000");
		Param.addParam(pool, "EMAIL", "test.user@mail.example");
		Param.addParam(pool, "COMMENTS", "完整信息");

		try {
			Param[] outParam = dataCommonManage.callService(serviceName, Param
					.toArray(pool));
			if (outParam != null) {
				System.out.print("OutRecordCount = " + outParam.length);
			}
		} catch (Exception ex) {
			System.out.print(ex.getMessage());
		}
	}

	public void qqtestService1() throws Exception {
		CallService addServSpec = new CallService(); // create top level service
		CallService addServSpecCatg = new CallService(); // create sub service1

		CallService[] svs = new CallService[1]; // sub services of addServSpec
		svs[0] = addServSpecCatg;

		// service1
		String serviceName = "addServSpec";
		ArrayList<Param> pool = new ArrayList<Param>();

		Param.clear(pool);
		// setDataType(3) is chained onto the Param that addParam returns, so this value alone
		// carries an explicit data type.
		Param.addParam(pool, "EFF_DATE", "2004-06-09").setDataType(3);
		Param.addParam(pool, "SERV_SPEC_CATG_ID", 20);
		Param.addParam(pool, "SERV_SPEC_NAME", "测试(SampleEEP)");
		Param.addParam(pool, "SERV_SPEC_TYPE", "A01");

		addServSpec.setParams(Param.toArray(pool));
		addServSpec.setServiceName(serviceName);
		// svs holds the same addServSpecCatg object that is filled in below, so its parameters and
		// name are set after it has been attached here.
		addServSpec.setCallservices(svs);

		// sub service1

		String servcie2Name = "addServSpecCatg";
		ArrayList<Param> pool2 = new ArrayList<Param>();

		Param.clear(pool2);
		Param.addParam(pool2, "COMMENTS", "目录说明");
		Param.addParam(pool2, "SERV_SPEC_CATG_NAME", "目录EEP");

		addServSpecCatg.setParams(Param.toArray(pool2));
		addServSpecCatg.setServiceName(servcie2Name);

		try {
			// Only the top-level service is passed in, and addServSpecCatg reaches the call only
			// through its place in svs.
			dataCommonManage.callService(addServSpec);
		} catch (Exception ex) {

			System.out.print(ex.getMessage());
		}

	}

	public void testServiceDAOImpl() {
		try {
			// The constructor does the JNDI lookup, so naming failures land in the same catch as
			// query failures, and the query itself passes null for both params and filter.
			IomCommonQueryService ds = new IomCommonQueryService();	
			ds.queryService("qryBusiObjCatalog", null, null);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		

	}

}
