// Stand-in for the game client's message texts under the name the popup notice uses.
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public class Messages {

    public static String pendingNotice = "Vui lòng chờ...";
}
