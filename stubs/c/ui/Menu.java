// Stand-in for the game client's popup menu: shows a list of commands; picking one hands its id
// and data to its handler.
package c.ui;

public class Menu {
    public NamedVector current;

    public void open(NamedVector commands) {
        current = commands;
    }

    public void select(int index) {
        Command command = (Command) current.elementAt(index);
        current = null;
        command.handler.handle(command.id, command.data);
    }
}
