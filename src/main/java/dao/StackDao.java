/*
 * Room writes for the stacks table; DatabaseManager clears it with deleteAll and refills it with
 * insertAll inside one transaction.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selmemex.mobilesdk.model.Stack;

import java.util.List;

/** The stacks of the loaded global vendor list (table stacks). */
@Dao
public interface StackDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Stack> stacks);

    @Query("DELETE FROM stacks")
    void deleteAll();
}
