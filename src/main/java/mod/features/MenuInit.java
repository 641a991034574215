package mod.features;

import c.media.ConfigEntry;
import c.media.EntityRegistry;

public class MenuInit {

    public static void register() {
        ConfigEntry m = new ConfigEntry();
        m.priority = 999;
        m.name = "Kivara - Lệnh Chat";
        m.help = helpText();
        EntityRegistry.entries.addElement(m);
        m.visible = true;
    }

    private static String helpText() {
        return "ak: Bật/tắt tự đánh\nakX: Tự đánh (delay X)\nabf: Bật/tắt auto buff đậu\nanhat: Bật/tắt tự nhặt\nttsp: Hiện thông tin sư phụ\nttdt: Hiện thông tin đệ tử\niinfo: Hiện thông tin hành trang\nzinfo, tgkv: Hiện thời gian khu vực\nshowfps: Hiện FPS\natd: Auto up đệ\natdhp: Auto up đệ theo %HP\nadanh: Auto đánh quái khi buff đậu cho đệ\nadanhxa: Đánh quái ở xa nhất khi dùng adanh\nneboss: Né boss, né pk khi up đệ\nvutrac: Auto vứt đồ rác\ngb: Goback\ngbk: Goback khu\ngbvt: Goback vị trí\nahs: Auto hồi sinh ngọc\nkvt: Khóa vị trí\ngiukn: Giữ kết nối\nkhoakhu, ktdlt: Khóa đổi khu TDLT\ncz, changezone: Đổi khu theo thời gian\nxdh: Xóa địa hình\nxdhv2: Thêm kẻ ô vuông cho tile\natn: Auto nhặt đồ ở gần\nfixlagak: Chặn đấm khi dùng auto đánh (ak)\nhoiskill, cooldown: Hiện thời gian hồi skill\nakok: Auto up đệ kok\nvdh: Vượt địa hình\nskillX: Auto dùng skill X\nsX: Tốc độ chạy X\nxtb: Xóa tàu bay\nxmap: Load map\nts: Tàn sát\ntsv2: Tàn sát v2\ntsv3: Tàn sát v3\nadd: Add quái\naddd: Add loại quái\nrcvt: Xóa hết vị trí\ntsall: Tàn sát xuyên map\nalogin: Auto reconnect\nakhu: Auto đổi lại khu\nbando, upskh: Auto up set kích hoạt\ncd: Menu cài đặt\nannguoi: Ẩn người\nanquai: Ẩn quái\nannpc: Ẩn npc\nanitem: Ẩn item\nantk: Ẩn tài khoản\nskng: Săn Kong và Godzilla\nsb: Săn boss";
    }

}
