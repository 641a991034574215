package app.talleLor;

import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.GameState;
import game.Hud;
import game.RouteRules;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.Interval;
import game.Sender;
import AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg.ClientConfig;
import app.Options;

public class ZoneRouter implements RouteRules {

    private boolean gayschool = false;
	
	/** Khi bật: luôn đặt thẳng vị trí đích thay vì đi từng bước. */
    public boolean canMove = false;

    /** Đã báo không dùng được capsule khi gặp thông báo chức năng bảo vệ. */
    public boolean capsuleUsed = false;

    /** Có chọn khu vực để bảo vệ hay không. */
    private boolean selectProtectZone = false;

    /** Trả về 15 khi giá trị đầu dưới 50; ngược lại giá trị thứ hai + 30, giới hạn theo levelCap. */
    public int levelFor(int myPower, int xMapMinK) {
        if (myPower < 50) return 15;
        return (xMapMinK > GameState.levelCap - 50)
                ? GameState.levelCap - 15
                : (xMapMinK + 30);
    }

    /** Xử lý thông báo từ server khi di chuyển giữa các khu vực. */
    public void onServerMessage(String text) {
        // Các thông báo không vào được khu vực thì ngừng di chuyển
        if (text.contains("B\u1ea1n ch\u01b0a th\u1ec3 \u0111\u1ebfn khu v\u1ef1c n\u00e0y")) this.canMove = false;
        if (text.contains("Ch\u01b0a h\u1ea1 h\u1ebft \u0111\u1ed1i th\u1ee7")) this.canMove = false;
        if (text.contains("Ch\u1ee9c n\u0103ng ch\u1ec9 d\u00e0nh cho bang ch\u1ee7")) this.canMove = false;
        if (text.contains("S\u1ee9c m\u1ea1nh ph\u1ea3i d\u01b0\u1edbi 1,5 tri\u1ec7u m\u1edbi v\u00e0o \u0111\u01b0\u1ee3c")) {
            this.canMove = false;
            Options.goBackMap = false;
        }

        // Thông báo chức năng bảo vệ khi đang chọn khu: báo không dùng được capsule
        if (text.contains("Ch\u1ee9c n\u0103ng b\u1ea3o v\u1ec7") && selectProtectZone && !capsuleUsed) {
            capsuleUsed = true;
            selectProtectZone = false;
            Hud.messages.show("Kh\u00f4ng Th\u1ec3 D\u00f9ng Capsule Khi Xmap!", 0);
        }
    }

    /** Di chuyển nhân vật đến (x, y). */
    public static void moveToward(int x, int y) {
    	if (Options.kaiokenOn) {
			ClientConfig.current().interval = new Interval(x, y);
			return;
		}

        if (state().canMove || Math.abs(ClientConfig.current().posX - x) > 576 && GameState.isWalkable(x, y, 2)) {
        	ClientConfig.current().posX = x;
        	ClientConfig.current().posY = y;
        	Sender.get().sendPlayerList();
        	ClientConfig.current().posX = x;
        	ClientConfig.current().posY = y + 1;
        	Sender.get().sendPlayerList();
        	ClientConfig.current().posX = x;
        	ClientConfig.current().posY = y;
        	Sender.get().sendPlayerList();
        } else {
            int deltaDistance = x - ClientConfig.current().posX;
            int totalDistance = Math.abs(deltaDistance);
            int direction = (deltaDistance > 0) ? 1 : -1;

            for (int i = 0; i < totalDistance; i++) {
                if (!GameState.isWalkable(ClientConfig.current().posX + direction * 48, ClientConfig.current().posY, 2)) {
                    // Bị chặn phía trước: dò độ cao đi được theo từng ô 24
                    int temp = 24 * 4;
                    int maxAttempts = 50;
                    int attempts = 0;
                    while (attempts < maxAttempts) {
                        temp += 24;
                        if (GameState.isWalkable(ClientConfig.current().posX + direction * 48, temp, 2)) {
                            int remainder = temp % 24;
                            if (remainder != 0) temp -= remainder;
                            if (temp < ClientConfig.current().posY || GameState.isWalkable(ClientConfig.current().posX + direction * 48, 0, 4) || GameState.isWalkable(ClientConfig.current().posX + direction * 48, 0, 8)) {
                            	ClientConfig.current().posY = temp;
                            }
                            continue;
                        }
                        attempts++;
                    }
                }
            	ClientConfig.current().posX += direction * 48;
            	Sender.get().sendPlayerList();
            }

            ClientConfig.current().posX += direction * totalDistance;
            ClientConfig.current().posY = y;
            Sender.get().sendPlayerList();

        }
    }

}
