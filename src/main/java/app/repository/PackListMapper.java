/*
 * Serves as both steps of the pipeline built in PackStatsRepository.loadPackStats. One instance
 * pairs the pack list with the statistics list through a, and another turns those pairs through
 * apply into per-pack sources merged into one stream. Streams are cached by pack name in the
 * scheduler's shared ConcurrentHashMap, so calls for the same pack reuse one DataStreamHolder.
 */
package app.repository;

import B4.J_2;
import B4.x_2;

import R.DelegatingCallback;

import app.cynelix.core.FunctionAdapter;

import cos.mos.cynelix.pojos.RemotePackInfo;
import cos.mos.cynelix.pojos.UserTutorialStatistics;

import app.cynelix.DataStreamHolder;
import app.cynelix.ObservableHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pairs remote packs with their statistics and maps each pair onto its pack's data stream.
 */
public final class PackListMapper implements t4.b_2, t4.d_2 {
  public final PackStatsRepository repository;

  public PackListMapper(PackStatsRepository centralRepository) {
    repository = centralRepository;
  }

  @Override
  public Object a(Object o, Object o1) {
    List<RemotePackInfo> packs = (List<RemotePackInfo>) o;
    List<UserTutorialStatistics> stats = (List<UserTutorialStatistics>) o1;

    // Statistics are indexed by name. If two entries share a name, the later one wins, and a pack
    // with no entry is paired with null; the output keeps the order of the packs.
    HashMap<String, UserTutorialStatistics> map = new HashMap<>(stats.size());
    for (UserTutorialStatistics stat : stats)
      map.put(stat.name, stat);

    ArrayList<N.c_2> list = new ArrayList<>(packs.size());
    for (RemotePackInfo pack : packs)
      list.add(new N.c_2(pack, map.get(pack.getName())));
    return list;
  }

  @Override
  public Object apply(Object o) {
    List<N.c_2> pairs = (List<N.c_2>) o;
    PackStatsRepository repository = this.repository;

    ArrayList<x_2> list = new ArrayList<>(pairs.size());
    for (N.c_2 pair : pairs) {
      String name = ((RemotePackInfo) pair.a).getName();

      ObservableHolder observableHolder = repository.scheduler.binder;
      ConcurrentHashMap map = (ConcurrentHashMap) observableHolder.value;

      DataStreamHolder dataStreamHolder = (DataStreamHolder) map.get(name);
      if (dataStreamHolder == null) {
        DataStreamHolder dataStreamHolder2 = new DataStreamHolder(observableHolder, name);
        // Calling putIfAbsent and then a fresh get makes concurrent callers settle on the same
        // holder, even if both of them first saw null.
        map.putIfAbsent(name, dataStreamHolder2);

        dataStreamHolder = (DataStreamHolder) map.get(name);
        // Only the holder that won the race emits the initial value.
        if (dataStreamHolder == dataStreamHolder2)
          dataStreamHolder2.stream.g(ObservableHolder.NO_VALUE);
      }
      J_2 loader = dataStreamHolder.loader;
      DelegatingCallback delegatingCallback = new DelegatingCallback(pair, 6);

      list.add(new x_2(loader, delegatingCallback, 0));
    }

    FunctionAdapter adapter = new FunctionAdapter(2);
    int bufferSize = p4.c_2.a;
    v4.b_2.b(bufferSize, "bufferSize");
    // The buffer size passed on is twice the bufferSize checked just above.
    return new B4.d_2(null,
      list,
      adapter, bufferSize << 1);
  }
}
