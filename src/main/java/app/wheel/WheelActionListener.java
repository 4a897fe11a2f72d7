/*
 * Ten method signatures and no state: three lists (user chips, exchange records, prize records)
 * each get a getter and a setter, and four void calls carry a score or nothing.
 */
package app.wheel;

import com.torvoro.asd.wheel.model.ExchangeItem;
import com.torvoro.asd.wheel.model.PrizeRecord;
import com.torvoro.asd.wheel.model.UserChip;

import java.util.List;

/** What the lucky-wheel page asks of the screen that hosts it (WheelConfigStore.callback). */
public interface WheelActionListener {
    void gameGetScore(int score);

    /**
     * Separate from gotoVideoPlayDoubleScore below, despite the near-identical name and the same
     * int parameter; every implementer must supply both.
     */
    void gotoPlayVideoDoubleScore(int score);

    void gotoVideoPlayDoubleScore(int score);

    void gotoVideoPlayAddTimes();

    List<UserChip> getUserChips();

    void setUserChips(List<UserChip> userChip);

    List<ExchangeItem> getExchangeRecord();

    void setExchangeRecord(List<ExchangeItem> exchangeRecords);

    List<PrizeRecord> getPrizeRecord();

    void setPrizeRecord(List<PrizeRecord> prizeRecords);
}
