package ubck.ids.dataaccess.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;

/**
 * Các hàm dùng chung của tầng thao tác dữ liệu
 */
public class Utils {

    /**
     * Đóng EntityManager nếu đã mở
     */
    public static void close(EntityManager em) {
        if (em != null && em.isOpen()) {
            em.close();
        }
    }

    /**
     * Rollback giao dịch nếu đang mở
     */
    public static void rollback(EntityTransaction et) {
        if (et != null && et.isActive()) {
            et.rollback();
        }
    }

    /**
     * Chuyển chuỗi ngày dạng dd/MM/yyyy sang Timestamp (đầu ngày); chuỗi sai dạng trả về null
     */
    public static Timestamp convertStringToTimestamp(String date) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setLenient(false);
        try {
            return new Timestamp(format.parse(date.trim()).getTime());
        } catch (ParseException e) {
            return null;
        }
    }
}
