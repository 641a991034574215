/*
 * Builds a directed graph of integer node ids, kept in one adjacency map from a node to its
 * outgoing Edge list. linkAll, addDirectRoutes and buildDirect each append edges to that map.
 * pathBetween then searches it depth-first and picks one route. The edges must be added before
 * pathBetween is called, because a start node with no entry gives null. expandIndexSets and
 * findSpecialIndex work apart from the graph: the first turns indexSets into MapEntry lists, and
 * the second scans the player's bag.
 */
package game.route;

import c.core.Step;
import c.game.Item;
import c.map.routing.Edge;
import c.media.BossTypes;
import c.media.Environment;
import c.mod.bossnotice.ItemHelper;
import c.mod.model.MapEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RouteGraph
{
    private boolean built = false;
    public boolean canMove = false;
    public boolean autoConfirm = false;
    public boolean capsuleUsed = false;

    /**
     * Keyed by source node; addAdjacency creates each edge list the first time that key is used.
     */
    private HashMap adjacency = new HashMap<>();
    public List routes = new ArrayList<>();
    private List allIndexSetLists = new ArrayList<>();

    /**
     * Each element is cast to int[] in expandIndexSets, and its values also index BossTypes.names.
     */
    public List indexSets = new ArrayList<>();
    private List entries = new ArrayList<>();
    private HashMap index = new HashMap<>();

    /**
     * Replaces any list already stored for the same tile.
     */
    private void putIndex(int tile, int... values)
    {
        index.put(tile, toNodes(values));
    }

    /**
     * Pairs each value with its position, so (7, 9) gives Step(7, 0) and Step(9, 1).
     */
    private List toNodes(final int... values)
    {
        final List out = new ArrayList<>();
        int i = 0;
        for (final int v : values)
        {
            out.add(new Step(v, i++));
        }
        return out;
    }

    public void expandIndexSets()
    {
        // One list of routes per category of indexSets. Routes are appended, so a second call
        // duplicates them.
        for (int i = 0; i < indexSets.size(); i++)
        {
            final List list = new ArrayList<>();
            for (final int t : (int[])indexSets.get(i))
            {
                list.add(new MapEntry(t, BossTypes.names[t]));
            }
            routes.add(list);
        }
    }

    /**
     * Appends without checking for duplicates, so running a builder twice doubles the edges, which
     * adds equal-length branches to the search.
     */
    private void addAdjacency(
        final int from,
        final int to,
        final int cost,
        final int[] data)
    {
        final int key = from;
        if (!adjacency.containsKey(key))
        {
            adjacency.put(key, new ArrayList<>());
        }
        ((List)adjacency.get(key)).add(new Edge(to, cost, data));
    }

    /**
     * If from equals to, the result is just [from]; if no route exists, the result is null.
     */
    private List pathTo(final int from, final int to)
    {
        final List path = new ArrayList<>();
        path.add(from);
        return extendPath(to, path);
    }

    /**
     * Lists every simple path before choosing, so the work grows with the number of paths, not the
     * number of edges.
     */
    private List extendPath(final int target, final List path)
    {
        final int last = (Integer)path.get(path.size() - 1);
        if (last == target)
        {
            return path;
        }
        if (adjacency.containsKey(last))
        {
            final List options = new ArrayList<>();
            for (final Edge edge : (List<Edge>)routesFrom(last))
            {
                List sub;
                // Skipping nodes already on the path stops the search from looping, since linkPath
                // adds edges in both directions.
                if (path.contains(edge.code))
                {
                    sub = null;
                }
                else
                {
                    // Each branch gets its own copy, so sibling branches never see each other's
                    // nodes.
                    final List newPath = new ArrayList<>(path);
                    newPath.add(edge.code);
                    sub = extendPath(target, newPath);
                }
                if (sub != null)
                {
                    options.add(sub);
                }
            }
            // An empty option list gives null, so a dead end passes null back to the caller.
            return shortestOf(options);
        }
        return null;
    }

    /**
     * On ties the earlier path stays, so with [1,2,3] and [1,4,5], [1,2,3] is kept.
     */
    private List shortestOf(final List paths)
    {
        if (paths.isEmpty())
        {
            return null;
        }
        List best = (List)paths.get(0);
        for (int i = 1; i < paths.size(); i++)
        {
            final List current = (List)paths.get(i);
            final boolean bc = hasSpecialStep(current);
            final boolean bb = hasSpecialStep(best);
            // a path without the special step replaces one that has it; otherwise the shorter one wins
            if (!bc && bb)
            {
                best = current;
            }
            else if (current.size() < best.size())
            {
                best = current;
            }
        }
        return best;
    }

    // true when the path goes 27/28/29 -> 102 -> 24
    private boolean hasSpecialStep(final List path)
    {
        final List allowed = Arrays.asList(27, 28, 29);
        // The loop stops one short at each end so prev and next always exist; paths under three
        // nodes return false.
        for (int i = 1; i < path.size() - 1; i++)
        {
            final int mid = (Integer)path.get(i);
            final int next = (Integer)path.get(i + 1);
            final int prev = (Integer)path.get(i - 1);
            if (mid == 102 && next == 24 && allowed.contains(prev))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives null when the tile has no edges; extendPath checks containsKey first.
     */
    private List routesFrom(final int tile)
    {
        return adjacency.containsKey(tile)
            ? (List)adjacency.get(tile)
            : null;
    }

    /**
     * Each row is a chain linked both ways at cost 0: row {3,5,8} gives 3->5, 5->3, 5->8 and 8->5.
     */
    private void linkPath(final List loop)
    {
        for (final int[] row : (List<int[]>)loop)
        {
            final int n = row.length;
            for (int i = 0; i < n; i++)
            {
                final int cur = row[i];
                if (i > 0)
                {
                    addAdjacency(cur, row[i - 1], 0, null);
                }
                if (i < n - 1)
                {
                    addAdjacency(cur, row[i + 1], 0, null);
                }
            }
        }
    }

    /**
     * Linear scan that returns the first Step whose index equals code, or null.
     */
    private Step findRoute(
        final List routeList,
        final int code)
    {
        for (final Step r : (List<Step>)routeList)
        {
            if (r.index == code)
            {
                return r;
            }
        }
        return null;
    }

    /**
     * All three values come from running; with running 2 this gives pitA 14, goal 23 and pad 2, so
     * the edges are 23<->14 and 84->26.
     */
    public void linkAll()
    {
        final int pitA = Environment.current().running * 7;
        final int goal = Environment.current().running + 21;
        final int pad = Environment.current().running;
        addAdjacency(goal, pitA, 0, null);
        addAdjacency(pitA, goal, 0, null);
        addAdjacency(84, pad + 24, 1, new int[] { 10, 0 });
        if (ItemHelper.hasItem(992))
        {
            addAdjacency(BossTypes.mapId, 160, 0, null);
        }
        final int mode = BossTypes.mapId;
        // Only the loop depends on the current map id; the edges above are always added.
        if (mode < 85 || mode > 91)
        {
            return;
        }
        for (int code = 85; code <= 91; code++)
        {
            // For example, code 85 carries data {36, 0}.
            addAdjacency(code, goal, 1, new int[] { code - 49, 0 });
        }
    }

    /**
     * entry[0] is the source node and entry[1], held in cost, is the destination; each edge gets
     * cost 1 and data {entry[2], entry[3]}.
     */
    public void addDirectRoutes()
    {
        for (final int[] entry : (List<int[]>)entries)
        {
            final int to = entry[2];
            final int slot = entry[3];
            final int from = entry[0];
            final int cost = entry[1];
            final int[] data = new int[] { to, slot };
            final boolean wide = Environment.current().player.level >= 31;
            final boolean hop = from == 19 && cost == 109;
            // When hop is false, from == 19 already implies cost != 109, so the test reduces to:
            // destination 109 is added only from node 19, and only at level 31 or above.
            if ((wide && hop) || (!hop && (from == 19 || cost != 109)))
            {
                addAdjacency(from, cost, 1, data);
            }
        }
        if (ItemHelper.hasItem(992))
        {
            // These run only when item 992 is held, the same condition as the edge into 160 in
            // linkAll.
            addAdjacency(160, 80, 1, new int[] { 992, -1 });
            addAdjacency(161, 80, 1, new int[] { 992, -1 });
            addAdjacency(162, 80, 1, new int[] { 992, -1 });
            addAdjacency(163, 80, 1, new int[] { 992, -1 });
        }
    }

    public void buildDirect()
    {
        // Each element is a list of int[] rows handed to linkPath.
        for (final List loop : (List<List>)allIndexSetLists)
        {
            linkPath(loop);
        }
    }

    /**
     * Skips empty slots, and a later slot with the same code overwrites an earlier one.
     */
    public int findSpecialIndex()
    {
        int lvl4 = -1;
        int lvl5 = -1;
        final Item[] tiles = Environment.current().bagItems;
        for (int i = 0; i < tiles.length; i++)
        {
            final Item tile = tiles[i];
            if (tile == null)
            {
                continue;
            }
            final short code = tile.template.id;
            if (code == 194)
            {
                lvl4 = i;
            }
            else if (code == 193)
            {
                lvl5 = i;
            }
        }
        // Slot of code 193 wins over 194; -1 when neither is present.
        return lvl5 != -1 ? lvl5 : lvl4;
    }

    // The maps from one map to another, as the navigator copy asks for them.
    public List pathBetween(int from, int to)
    {
        // Returns null when to cannot be reached.
        return pathTo(from, to);
    }
}
