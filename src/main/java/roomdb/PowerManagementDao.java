package roomdb;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PowerManagementDao extends BaseDao<PowerManagement> {
    /**
     * The week's rows in id order, so the list index is the day of the week, 0 for Sunday.
     */
    @Query("SELECT id,always,off,`on`,enabled2,off2,on2,enabled3,off3,on3 FROM powermanagement ORDER BY id")
    List<PowerManagement> getPowerManagement();

    /**
     * Repository.updateDB calls this before inserting the new week, inside one transaction.
     */
    @Query("DELETE FROM powermanagement")
    void delete();
}
