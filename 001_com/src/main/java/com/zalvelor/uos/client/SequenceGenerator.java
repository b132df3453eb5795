/*
 * Hands out sequence numbers by refilling a SequenceDTO's block of keys whenever it has none left.
 * The database type is read once at class load from the com.zalvelor.uos.dbtype parameter through
 * ParameterManager. For Oracle, SQL Server and Informix, a DAO reads the next value from the
 * database. For any other or unknown type, the SequenceEJB home is looked up and asked to
 * reallocate the block. The public entry points wrap generate(SequenceDTO, boolean) and return the
 * DTO's next value.
 */
package com.zalvelor.uos.client;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.CommonError;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.model.SequenceDTO;
import com.zalvelor.uos.service.sequence.dao.SequenceDAO;
import com.zalvelor.uos.service.sequence.dao.SequenceDAOFactory;
import com.zalvelor.uos.service.sequence.ejb.SequenceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.NamingException;

public class SequenceGenerator {
    /**
     * Set only for the three database types that have DAO support; otherwise it stays null and
     * generate takes the EJB branch.
     */
    private static SequenceDAO sequenceDao = null;
    private static SequenceGenerator instance = new SequenceGenerator();
    /**
     * Interned, so generate can compare it with string literals using ==, because literals are
     * interned as well.
     */
    private static String DB_TYPE = null;
    private static final String PARAM_DB_TYPE="com.zalvelor.uos.dbtype";

    /**
     * Runs once at class load. A DAOSysException clears DB_TYPE and sends every call to the EJB
     * path. A UOSException from the parameter lookup is swallowed, which leaves DB_TYPE null with
     * the same effect.
     */
    static
    {
        try {
        		String dbType = getDbType();
        		DB_TYPE = dbType == null ? null : dbType.intern();
            if (DB_TYPE == "Oracle" || DB_TYPE == "SQL SERVER"||DB_TYPE=="Informix")
            sequenceDao = SequenceDAOFactory.getDAO();
        }   catch (DAOSysException ex) {
            DB_TYPE = null;
        }catch(UOSException ue){
        }

    }
    /**
     * Returns the value already held when set. Otherwise it asks ParameterManager, whose
     * cache-first lookup may need a reachable ParameterEJB.
     */
    private static String getDbType() throws UOSException{
    	   if (DB_TYPE == null) {
      		ParameterManager parameterManager = new ParameterManager();
      		ParameterDTO parameterDTO = parameterManager.findParameter(PARAM_DB_TYPE);
      		if (parameterDTO != null)
      		DB_TYPE = parameterDTO.getValue();
   		  }
   		  return DB_TYPE;
   }      



    public static SequenceDTO generate(SequenceDTO sequence,boolean localFlag) throws UOSException {
        if (DB_TYPE == "Oracle")
        {
            SequenceDTO newSequence = sequence;

        if (!sequence.hasNext()) {
            // The DAO is given the block size. With a returned 101 and an increment of 20, lastkey
            // becomes 100 and maxkey 120.
            long lastValue = sequenceDao.getSequenceValue(newSequence.getSequenceName(), newSequence.getKeyIncrement());
                lastValue--;
                newSequence.setLastkey(lastValue);
                newSequence.setMaxkey(lastValue + newSequence.getKeyIncrement());
        }
        return newSequence;
        }
        else if (DB_TYPE == "SQL SERVER")
        {
            SequenceDTO newSequence = sequence;
            if (!sequence.hasNext()) {
                // Here, and for Informix below, the DAO gets no increment, and the returned value
                // becomes the last key without the decrement applied for Oracle.
                long lastValue = sequenceDao.getSequenceValueForSQLServer(newSequence.getSequenceName());
                newSequence.setLastkey(lastValue);
                newSequence.setMaxkey(lastValue + newSequence.getKeyIncrement());
            }
            return newSequence;
        }else if(DB_TYPE == "Informix"){
        	  SequenceDTO newSequence = sequence;
            if (!sequence.hasNext()) {
                long lastValue = sequenceDao.getSequenceValueForInformix(newSequence.getSequenceName());
                newSequence.setLastkey(lastValue);
                newSequence.setMaxkey(lastValue + newSequence.getKeyIncrement());
            }
            return newSequence;	
        }
        else
        {
          try {
            SequenceDTO newSequence = sequence;
        if (!sequence.hasNext()) {
                Context ctx = null;
                // localFlag chooses between NamingHelper's default context on this server and
                // WebJNDINames' configured context.
                if(localFlag){
                 ctx = NamingHelper.singleton().getInitialContext();
               }else{
                 ctx = WebJNDINames.singleton().getInitialContext();
               }
                SequenceHome home = (SequenceHome)EJBHelper.getEJBHome( ctx, "ejb/uos/service/SequenceEJB", SequenceHome.class);
                // The EJB returns a replacement DTO, so the caller's object is not refilled in
                // this branch, unlike the DAO branches.
                newSequence = home.reallocate(sequence);
        }
        return newSequence;
          } catch (NamingException ex) {
            throw new UOSException(new CommonError(CommonError.SYSTEM_ERROR), ex);
          } catch (CreateException ex) {
            throw new UOSException(new CommonError(CommonError.SYSTEM_ERROR), ex);
          } catch (RemoteException ex) {
            throw new UOSException(new CommonError(CommonError.SYSTEM_ERROR), ex);
          }
        }
    }

/**
 * 获取下一可用序列号
 *
 * @param seqName 序列名称
 * @param localFlag 是否采用本地jndi
 */
    public static synchronized long getSequenceValue(String seqName,boolean localFlag) throws UOSException
    {
    	// Synchronized on the class. It builds a fresh DTO with an increment of 1 and returns its
    	// next value.
    	return generate(new SequenceDTO(seqName, 1),localFlag).getNext();
    }

    /**
     * 采用本地jndi获取下一可用序列号
     *
     * @param sequence SequenceDTO
     * @return long
     */
    public static synchronized long generate(SequenceDTO sequence) throws UOSException {
        // Also synchronized on the class; it always uses local JNDI for the EJB path.
        return generate(sequence,true).getNext();
    }

    /**
 	* 获取下一可用序列号
*/
  public static long getSequenceValue(String seqName, int num) throws UOSException{
    // Not synchronized, unlike the overload taking a flag. It always uses local JNDI and an
    // increment of 1.
    return generate(new SequenceDTO(seqName, 1), true).getNext();
  }

      public static void main(String[] args)
      throws Exception
  {
    try{
			// Manual run that prints one value from the PB_LOG sequence.
			System.out.println("PB_LOG:"+SequenceGenerator.getSequenceValue("PB_LOG",9));
    }catch(Exception ex){
			ex.printStackTrace();
    }
  }
}
