package app.ui;

/**
 * ตัวช่วยลดทอนความถี่ (Throttle) ของเหตุการณ์:
 * ผ่านทันทีเมื่อ key เปลี่ยน หรือเมื่อเวลาผ่านไปเกินช่วงที่กำหนดนับจากครั้งล่าสุดที่ผ่าน
 */
public class ScanThrottle {
    // ช่วงเวลาขั้นต่ำตั้งต้น
    private static final int DEFAULT_INTERVAL_MS = 500;
    
    private static long lastTimestamp = -1L;
    private static int lastKey = -1;

    /**
     * เช็คว่า Event นี้ควรประมวลผลหรือไม่
     * @param curtime Timestamp ของเวลาปัจจุบัน
     * @param key คีย์ของเหตุการณ์
     * @return true หากผ่านการตรวจสอบเพื่อให้ทำงานต่อได้
     */
    public static boolean shouldRun(Long curtime, int key) {
        return shouldRunAfter(curtime, key, DEFAULT_INTERVAL_MS);
    }

    /**
     * เหมือน shouldRun แต่กำหนดช่วงเวลาขั้นต่ำ (after) เอง
     */
    public static boolean shouldRunAfter(Long curtime, int key, long after) {
        if (key != lastKey) {
            lastKey = key;
            lastTimestamp = curtime;
            return true;
        }
        if (curtime - lastTimestamp > after) {
            lastTimestamp = curtime;
            return true;
        }
        return false;
    }
}
