package xlive.apnkm;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward handler has an empty body; it only keeps the enclosing instance.
 */
class t_detalle$3$2 implements OnUserEarnedRewardListener {
    final t_detalle$3 outer;
    t_detalle$3$2(t_detalle$3 outer){this.outer=outer;}
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {}
}
