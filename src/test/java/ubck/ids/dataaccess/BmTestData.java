/*
 * Each builder gets a fresh entity from the EntityFactory bean, fills the required fields and a
 * code, sets ngayCapNhat to now, and saves it through its manager bean. Where insert returns the
 * saved entity (template, cell), that entity is returned directly. Where insert only returns a
 * boolean (sheet, column, row, indicator), the builder reads the row back by its code. It throws
 * IllegalStateException if the insert is refused or the row is not found. Columns, rows and cells
 * take both their template id and their sheet id from the sheet, so the sheet must be saved first.
 */
package ubck.ids.dataaccess;

import java.util.Date;
import java.util.List;

import ubck.ids.dataaccess.entity.client.BmBaoCao;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCT;
import ubck.ids.dataaccess.entity.client.BmBaoCaoCot;
import ubck.ids.dataaccess.entity.client.BmBaoCaoHang;
import ubck.ids.dataaccess.entity.client.BmSheet;
import ubck.ids.dataaccess.entity.client.DmChiTieu;
import ubck.ids.dataaccess.manager.client.BmBaoCaoCTManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoCotManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoHangManager;
import ubck.ids.dataaccess.manager.client.BmBaoCaoManager;
import ubck.ids.dataaccess.manager.client.BmSheetManager;
import ubck.ids.dataaccess.manager.client.DmChiTieuManager;
import ubck.ids.dataaccess.manager.client.EntityFactory;

/**
 * Template rows (template, sheet, column, row, indicator, cell) for the template tests, saved through
 * the beans as a remote client saves them; each returns the saved row with its id.
 */
final class BmTestData {

    /**
     * Holds only static builders, so it is never instantiated.
     */
    private BmTestData() {
    }

    static EntityFactory f() throws Exception {
        return ContainerTestBase.bean(EntityFactory.class);
    }

    /**
     * The code comes from unique and the name is built from it. loaiBaoCao is fixed at 1 and nhom
     * is stored as given.
     */
    static BmBaoCao template(Integer nhom) throws Exception {
        BmBaoCao bm = f().createBmBaoCao();
        bm.setMaBaoCao(ContainerTestBase.unique("BM"));
        bm.setTenBaoCao("Bieu mau " + bm.getMaBaoCao());
        bm.setLoaiBaoCao(1);
        bm.setNhomBaoCao(nhom);
        bm.setNgayCapNhat(new Date());
        return ContainerTestBase.bean(BmBaoCaoManager.class).insert(bm);
    }

    static BmSheet sheet(BmBaoCao bm, String ma, int sapXep) throws Exception {
        BmSheet s = f().createBmSheet();
        s.setBmBaoCaoId(bm.getId());
        s.setMaSheet(ma);
        s.setTenSheet("Sheet " + ma);
        s.setSapXep(sapXep);
        s.setNgayCapNhat(new Date());
        BmSheetManager m = ContainerTestBase.bean(BmSheetManager.class);
        if (!m.insert(s)) {
            throw new IllegalStateException("sheet " + ma);
        }
        // Finds the new sheet among the template's sheets by maSheet. If two sheets of the
        // template share a code, the first one listed is returned.
        for (BmSheet e : m.getAll(bm.getId())) {
            if (ma.equals(e.getMaSheet())) {
                return e;
            }
        }
        throw new IllegalStateException("sheet " + ma);
    }

    static BmBaoCaoCot cot(BmSheet s, String ma, int sapXep) throws Exception {
        BmBaoCaoCot c = f().createBmBaoCaoCot();
        c.setBmBaoCaoId(s.getBmBaoCaoId());
        c.setBmSheetId(s.getId());
        c.setMaCot(ma);
        c.setTenCot("Cot " + ma);
        c.setSapXep(sapXep);
        c.setNgayCapNhat(new Date());
        BmBaoCaoCotManager m = ContainerTestBase.bean(BmBaoCaoCotManager.class);
        if (!m.insert(c)) {
            throw new IllegalStateException("cot " + ma);
        }
        // Does the same read-back as for sheets, over the columns of the sheet, matched on maCot.
        for (BmBaoCaoCot e : m.getAll(s.getId())) {
            if (ma.equals(e.getMaCot())) {
                return e;
            }
        }
        throw new IllegalStateException("cot " + ma);
    }

    static BmBaoCaoHang hang(BmSheet s, String ma, int sapXep) throws Exception {
        BmBaoCaoHang h = f().createBmBaoCaoHang();
        h.setBmBaoCaoId(s.getBmBaoCaoId());
        h.setBmSheetId(s.getId());
        h.setMaHang(ma);
        h.setTenHang("Hang " + ma);
        h.setSapXep(sapXep);
        h.setNgayCapNhat(new Date());
        BmBaoCaoHangManager m = ContainerTestBase.bean(BmBaoCaoHangManager.class);
        if (!m.insert(h)) {
            throw new IllegalStateException("hang " + ma);
        }
        // Does the same read-back over the sheet's rows, matched on maHang, so codes should differ
        // within a sheet.
        for (BmBaoCaoHang e : m.getAll(s.getId())) {
            if (ma.equals(e.getMaHang())) {
                return e;
            }
        }
        throw new IllegalStateException("hang " + ma);
    }

    /** An indicator (isLap 1 or 0); returns its id. */
    static int chiTieu(int isLap) throws Exception {
        DmChiTieu c = f().createDmChiTieu();
        c.setMaChiTieu(ContainerTestBase.unique("CT"));
        c.setTenChiTieu("Chi tieu " + c.getMaChiTieu());
        c.setIsLap(isLap);
        c.setNgayCapNhat(new Date());
        DmChiTieuManager m = ContainerTestBase.bean(DmChiTieuManager.class);
        if (!m.insert(c)) {
            throw new IllegalStateException("chi tieu");
        }
        // Searches by the new code (offset 0, up to 5 items) and takes the first hit as the new
        // indicator's id.
        List<?> found = (List<?>) m.search(c.getMaChiTieu(), null, null, null, null, 0, 5).getItems();
        return ((DmChiTieu) found.get(0)).getId();
    }

    /** A cell of sheet s for the indicator, at column cot and row hang (either may be null). */
    static BmBaoCaoCT cell(BmSheet s, BmBaoCaoCot cot, BmBaoCaoHang hang, int chiTieuId, String giaTriMacDinh) throws Exception {
        BmBaoCaoCT ct = f().createBmBaoCaoCT();
        ct.setBmBaoCaoId(s.getBmBaoCaoId());
        ct.setBmSheetId(s.getId());
        // A null column or row is stored as a null id instead of causing a failure.
        ct.setBmBaoCaoCotId(cot == null ? null : cot.getId());
        ct.setBmBaoCaoHangId(hang == null ? null : hang.getId());
        ct.setDmChiTieuId(chiTieuId);
        ct.setGiaTriMacDinh(giaTriMacDinh);
        ct.setNgayCapNhat(new Date());
        // The insert returns the saved cell with its id, which callers use as the key of other
        // rows.
        return ContainerTestBase.bean(BmBaoCaoCTManager.class).insert(ct);
    }
}
