package com.zalvelor.uos.service.sequence.ejb;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.model.SequenceDTO;
import com.zalvelor.uos.service.sequence.dao.SequenceDAO;
import com.zalvelor.uos.service.sequence.dao.SequenceDAOFactory;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Entity Bean implementation class for Entity: Sequence
 * A Bean Managed Entity Bean that uses a DAO to access persistent storage.
 *
 */
public class SequenceBean implements EntityBean {

    // ============= BEAN STATE  =============
    // Bean Managed persistence requires the EJB to save bean state
    private String name;
    /**
     * Highest value already handed out for this sequence; reallocate hands out the next block
     * starting at maxValue + 1.
     */
    private long maxValue;

    // ============= BEAN CONTEXT =============
    private EntityContext entityContext;

    // ============= DAO FIELDS ===============
    // The transient declaration means that reference will not be managed
    // by the container - we deal with DAO specifics
    private transient SequenceDAO sequenceDAO;
    /**
     * Set by the setters and cleared by ejbLoad, so ejbStore writes only state changed since the
     * last load.
     */
    private boolean isModified = false;


    /**
     * Gets a reference to the sequence DAO
     *
     * @throws DAOSysException if the factory cannot be accessed
     */
    private SequenceDAO getDAO() throws DAOSysException {
        // The DAO is fetched lazily because ejbPassivate drops it; the next call after activation
        // fetches it again.
        if (sequenceDAO == null) {
            sequenceDAO = SequenceDAOFactory.getDAO();
        }
        return sequenceDAO;
    }


    /**
     * set / get methods for fields
     */
    public void setName(String name) {
        this.name = name;
        isModified = true;
    }

    public String getName() {
        return name;
    }

    public void setMaxValue(long maxValue) {
        this.maxValue = maxValue;
        isModified = true;
    }

    public long getMaxValue() {
        return maxValue;
    }


    // ========== CREATE METHODS =============


    /**
     * Creates a new bean instance using the given name (primary key) and maxValue.
     *
     */
    public String ejbCreate(String name, long maxValue) throws CreateException {
        // The setters run before the insert, so the new instance is marked modified and a later
        // ejbStore may write the same values again.
        setName(name);
        setMaxValue(maxValue);
        try {

            // The name is returned as the primary key the container binds to this instance.
            getDAO().create(name, maxValue);
            return name;

        } catch (UOSException ex) {
            // A failed insert marks the whole transaction for rollback, not just this create.
            entityContext.setRollbackOnly();
            throw new CreateException(ex.getMessage());
        }
    }

    public void ejbPostCreate(String name, long maxValue) throws CreateException {
        // optional: business code that requires access to the bean context
    }

    // ================= REMOVE  ============
    public void ejbRemove() throws RemoveException {
        try {
            // The primary key is read from the context rather than the name field, which may not
            // be loaded yet.
            getDAO().remove((String) entityContext.getPrimaryKey());
        } catch (UOSException ex) {
            entityContext.setRollbackOnly();
            throw new RemoveException(ex.getMessage());

        } catch (DAOSysException ex) {
            throw new EJBException(ex);
        }
    }

    // ============= FINDERS  ===============

    // Finders are implemented in the Bean to delegate
    // to the data factory. They should return a collection
    // of primary keys.


    /**
     * Find a sequence instance by primary key
     *
     * @param pk primary key to search for
     * @return primary key of object if found
     */
    public String ejbFindByPrimaryKey(String pk) throws FinderException {
        try {
            // Returns the key the DAO reports; a missing row surfaces as FinderException, which
            // reallocate depends on.
            return getDAO().findByPrimaryKey(pk);
        } catch (UOSException ex) {
            throw new FinderException(ex.getMessage());
        } catch (DAOSysException ex) {
            throw new EJBException(ex);
        }
    }

    /**
     * Retrieve all the known sequence names
     *
     * @return a collection of sequence names
     */
    public Collection ejbFindAll() throws FinderException {
        try {
            return getDAO().findAll();
        } catch (UOSException ex) {
            throw new FinderException(ex.getMessage());
        } catch (DAOSysException ex) {
            throw new EJBException(ex);
        }
    }


    // ============= EJB CALLBACKS ============

    public void ejbActivate() {
        // used to re-establish resources if required
    }

    /**
     * Drops the DAO reference so it is not held while passivated; getDAO restores it on demand.
     */
    public void ejbPassivate() {
        // release resources if required
        sequenceDAO = null;
    }

    public void ejbLoad() {
        // called when the bean needs to be refreshed from database
        try {
            // The name always comes from the primary key, then maxValue from storage.
            name = (String) entityContext.getPrimaryKey();
            maxValue = getDAO().load(name);
            // freshly loaded state is not modified
            isModified = false;
        } catch (Exception ex) {
            throw new EJBException(ex);
        }

    }


    public void ejbStore() {
        // called when the bean must write itself to database
        if (isModified) {
            try {
                getDAO().store(name, maxValue);
            } catch (Exception ex) {
                throw new EJBException(ex);
            }
        }
    }

    public void unsetEntityContext() {
        entityContext = null;
    }


    public void setEntityContext(EntityContext ctx) {
        entityContext = ctx;
    }


    /**
     * Bridge between home and remote for sequence reallocation
     *
     * @return input DTO with last and max allocated key
     */
    public SequenceDTO ejbHomeReallocate(SequenceDTO dto) throws CreateException {
        // Example: stored maxValue 100, increment 20, gives lastkey 101, maxkey 120, and 120 is
        // saved as the new maxValue.
        String seqName = dto.getSequenceName();

        SequenceLocalHome home = (SequenceLocalHome) entityContext.getEJBLocalHome();
        SequenceLocal bean = null;

        try {
            bean = home.findByPrimaryKey(seqName);
            long maxValue = bean.getMaxValue();
            dto.setLastkey(maxValue + 1);
            maxValue += dto.getKeyIncrement();
            dto.setMaxkey(maxValue);
            bean.setMaxValue(maxValue);

        } catch (FinderException ex) {
            // No sequence yet, so it is created with the first block already allocated: keys 1 to
            // the increment. A CreateException from here propagates to the caller.
            bean = home.create(seqName, dto.getKeyIncrement());
            dto.setLastkey(1);
            dto.setMaxkey(dto.getKeyIncrement());
        }

        return dto;
    }
}
