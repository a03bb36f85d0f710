/*
 * Fills a map supplied by the caller with thirty-three route groups. Each string key maps to the
 * class of its group, so the map's owner can look a group up by name. Calling loadInto only adds
 * entries. It never reads, removes or clears anything already in the map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$homeModule implements IRouteRoot {
  /**
   * Only Class objects are stored, so no group object is created here. The caller must pass a
   * non-null, writable map, because each put writes straight into it.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put replaces any value already held under the same key. If another root also puts
    // "answer" into this map, the loadInto that runs last decides which class stays.
    routes.put("answer", ARouter$$Group$$answer.class);
    routes.put("bigGunRank", ARouter$$Group$$bigGunRank.class);
    routes.put("bigGunRemind", ARouter$$Group$$bigGunRemind.class);
    routes.put("velmeRen", ARouter$$Group$$velmeRen.class);
    routes.put("classmall", ARouter$$Group$$classmall.class);
    routes.put("commerce", ARouter$$Group$$commerce.class);
    routes.put("creditRank", ARouter$$Group$$creditRank.class);
    routes.put("dataMonitor", ARouter$$Group$$dataMonitor.class);
    routes.put("dataRank", ARouter$$Group$$dataRank.class);
    routes.put("hotMaterial", ARouter$$Group$$hotMaterial.class);
    routes.put("huguanhall", ARouter$$Group$$huguanhall.class);
    routes.put("manuscript", ARouter$$Group$$manuscript.class);
    routes.put("mediaAccount", ARouter$$Group$$mediaAccount.class);
    routes.put("officialAccount", ARouter$$Group$$officialAccount.class);
    routes.put("publish", ARouter$$Group$$publish.class);
    routes.put("redstar", ARouter$$Group$$redstar.class);
    routes.put("solmerio", ARouter$$Group$$solmerio.class);
    routes.put("selfbuy", ARouter$$Group$$selfbuy.class);
    routes.put("sensitiveWord", ARouter$$Group$$sensitiveWord.class);
    routes.put("task", ARouter$$Group$$task.class);
    // Keys are matched as whole strings, so "task" and "taskName" are separate groups. A lookup of
    // "task" never yields the taskName class.
    routes.put("taskName", ARouter$$Group$$taskName.class);
    routes.put("teleprompter", ARouter$$Group$$teleprompter.class);
    routes.put("teleprompterAudio", ARouter$$Group$$teleprompterAudio.class);
    routes.put("training", ARouter$$Group$$training.class);
    routes.put("accountDiagnosis", ARouter$$Group$$accountDiagnosis.class);
    routes.put("diagnosisHistory", ARouter$$Group$$diagnosisHistory.class);
    routes.put("valuation", ARouter$$Group$$valuation.class);
    routes.put("valuationHistory", ARouter$$Group$$valuationHistory.class);
    routes.put("videoList", ARouter$$Group$$videoList.class);
    routes.put("videoRank", ARouter$$Group$$videoRank.class);
    routes.put("videoRemind", ARouter$$Group$$videoRemind.class);
    routes.put("videoTextExtract", ARouter$$Group$$videoTextExtract.class);
    // All thirty-three keys are distinct, so a map holding none of them grows by exactly
    // thirty-three entries.
    routes.put("waterMark", ARouter$$Group$$waterMark.class);
  }
}
