package c.map.bossnotice;

import c.media.BossTypes;
import c.media.Environment;
import c.core.Tickable;
import c.core.Step;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MapGraph
    implements Tickable {
    public static MapGraph instance;
    private boolean ready = false;
    public boolean available = false;
    public boolean active = false;
    private HashMap edges = new HashMap();
    public List mapList = new ArrayList();
    private List entries = new ArrayList();
    public List routes = new ArrayList();
    private List callbacks = new ArrayList();
    private HashMap lookup = new HashMap();
    public static String[] labels;
    public static int threshold;

    private void putLookup(int key, int... nodes) {
        lookup.put(key, toSteps(nodes));
    }

    /**
     * Orders start at 0 and follow the argument order.
     */
    private List toSteps(int... flags) {
        List steps = new ArrayList();
        int order = 0;
        for (int flag : flags) {
            steps.add(new Step(flag, order++));
        }
        return steps;
    }

    public void buildMapList() {
        // Reads routes by the index of entries, so routes must hold at least entries.size()
        // arrays.
        for (int route = 0; route < entries.size(); route++) {
            List steps = new ArrayList();
            for (int index : (int[]) routes.get(route)) {
                steps.add(new c.map.routing.MapNode(index, BossTypes.costs[index]));
            }
            mapList.add(steps);
        }
    }

    private void addEdge(int from, int to, int route, int[] flag) {
        int key = Integer.valueOf(from).intValue();
        if (!edges.containsKey(Integer.valueOf(key))) {
            edges.put(Integer.valueOf(key), new ArrayList());
        }
        ((List) edges.get(Integer.valueOf(key))).add(new c.map.routing.Edge(to, route, flag));
    }

    private List findPaths(int start, int end) {
        List visited = new ArrayList();
        // If start equals end, the result is the one-node path.
        visited.add(Integer.valueOf(start));
        return searchPath(end, visited);
    }

    // Depth-first search over the edges, skipping nodes already on the path.
    private List searchPath(int end, List path) {
        int last = ((Integer) path.get(path.size() - 1)).intValue();
        if (last == end) {
            return path;
        }

        if (edges.containsKey(Integer.valueOf(last))) {
            List paths = new ArrayList();
            for (c.map.routing.Edge edge : (List<c.map.routing.Edge>) getEdges(last)) {
                List result;

                // Revisiting a node already on the path would loop forever, so such edges yield no
                // result.
                if (path.contains(Integer.valueOf(edge.to))) {
                    result = null;
                } else {
                    List next = new ArrayList(path);
                    next.add(Integer.valueOf(edge.to));
                    result = searchPath(end, next);
                }
                if (result != null) {
                    paths.add(result);
                }
            }
            // Returns null when no neighbour leads to the end, so dead branches drop out of the
            // parent's candidates.
            return pickShortest(paths);
        }
        return null;
    }

    // Takes a candidate when it avoids the pattern the current best has, or when it is shorter.
    private List pickShortest(List paths) {
        if (paths.isEmpty()) {
            return null;
        } else {
            List best = (List) paths.get(0);
            for (int k = 1; k < paths.size(); k++) {
                boolean hasBestPattern = hasPattern((List) paths.get(k));
                boolean hasBestPattern1 = hasPattern(best);
                // Reduces to two cases: the candidate lacks the pattern while the best has it, or
                // the candidate is shorter. A shorter path wins even if it has the pattern, and on
                // a tie the earlier path stays.
                if (!hasBestPattern && hasBestPattern1 && (!hasBestPattern || hasBestPattern1)
                    || ((List) paths.get(k)).size() < best.size()) {
                    best = (List) paths.get(k);
                }
            }
            return best;
        }
    }

    // True when the path goes from 27, 28 or 29 through 102 straight to 24.
    private boolean hasPattern(List path) {
        List starts = Arrays.asList(new Integer[]{
            Integer.valueOf(27), Integer.valueOf(28), Integer.valueOf(29)
        });
        // Starting at 1 and stopping before the last index keeps i - 1 and i + 1 in range. Paths
        // under three nodes never match.
        for (int i = 1; i < path.size() - 1; i++) {
            if (((Integer) path.get(i)).intValue() == 102
                && ((Integer) path.get(i + 1)).intValue() == 24
                && starts.contains(path.get(i - 1))) {
                return true;
            }
        }
        return false;
    }

    private List getEdges(int key) {
        return edges.containsKey(Integer.valueOf(key))
            ? (List) edges.get(Integer.valueOf(key))
            : null;
    }

    private void linkNeighbors(List routeList) {
        for (int route[] : (List<int[]>) routeList) {
            int size = route.length;
            for (int i = 0; i < size; i++) {
                int current = route[i];
                if (i > 0) {
                    // Each consecutive pair is linked both ways, and repeated calls append
                    // duplicate edges.
                    addEdge(current, route[i - 1], 0, null);
                }
                if (i < size - 1) {
                    addEdge(current, route[i + 1], 0, null);
                }
            }
        }
    }

    private Step findStep(List steps, int flag) {
        for (Step step : (List<Step>) steps) {
            if (step.index == flag) {
                return step;
            }
        }
        return null;
    }

    public void buildGraph() {
        // For running = 2: map is 14, the entrance node is 23, and the next edge goes from 84 to
        // 26.
        int map = Environment.current().running * 7;
        int entranceNode = Environment.current().running + 21;
        int routeCount = Environment.current().running;
        addEdge(entranceNode, map, 0, null);
        addEdge(map, entranceNode, 0, null);
        addEdge(84, routeCount + 24, 1, new int[]{10, 0});
        if (Items.hasItem(992)) {
            addEdge(BossTypes.eventQueue, 160, 0, null);
        }
        int target = BossTypes.eventQueue;
        // The edges from 85..91 are added only when eventQueue itself lies in 85..91.
        if (target < 85 || target > 91) {
            return;
        }
        for (int i = 85; i <= 91; i++) {
            // The first flag runs from 36 (node 85) to 42 (node 91).
            addEdge(i, entranceNode, 1, new int[]{i - 49, 0});
        }

    }

    public void applyPending() {
        for (int route[] : (List<int[]>) callbacks) {
            int l2 = route[2];
            int l3 = route[3];
            int l0 = route[0];
            int l1 = route[1];
            int[] pair = {
                l2, l3
            };
            boolean hasMid = Environment.current().settings.limit >= 31;
            boolean fromEach = l0 == 19
                && l1 == 109;
            // Any edge not ending at 109 is added. An edge into 109 is added only from 19, and
            // only when the limit is at least 31.
            if (hasMid && fromEach || !fromEach && (l0 == 19 || l1 != 109)) {
                addEdge(l0, l1, 1, pair);
            }
        }
        if (Items.hasItem(992)) {
            addEdge(160, 80, 1, new int[]{992, -1});
            addEdge(161, 80, 1, new int[]{992, -1});
            addEdge(162, 80, 1, new int[]{992, -1});
            addEdge(163, 80, 1, new int[]{992, -1});
        }
    }
}
