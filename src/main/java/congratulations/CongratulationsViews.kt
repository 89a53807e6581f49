package congratulations

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity
import com.zenrolio.foundation.android.userinteraction.congratulations.databinding.ItemCongratulationsFeatureBinding
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/** One text row per feature; the caller's list is kept by reference. */
class CongratulationsAdapter(private val features: List<String>) :
    RecyclerView.Adapter<CongratulationsAdapter.FeatureViewHolder>() {

    class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCongratulationsFeatureBinding.bind(view)
    }

    override fun getItemCount() = features.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeatureViewHolder(
        // Not attached: RecyclerView adds the row to the parent itself.
        LayoutInflater.from(parent.context).inflate(R.layout.item_congratulations_feature, parent, false)
    )

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        holder.binding.featureText.text = features[position]
    }
}

/** 0: the dimmed root, 1: the close button, 2: the main button. Each closes the screen. */
class CongratulationsClickListener(
    private val activity: CongratulationsActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1, 2 -> activity.finish()
        }
    }
}

/**
 * Streams confetti for a second from a line just above the screen. Post it after layout, since
 * the root's width is read when it runs.
 */
class KonfettiRunnable(private val activity: CongratulationsActivity) : Runnable {
    override fun run() {
        val binding = activity.binding
        binding.konfetti.build()
            .addColors(Color.RED, 0xFFA500 or (0xFF shl 24), Color.YELLOW, Color.GREEN, 0xFF187BCD.toInt(), Color.BLUE, 0xFF5A009D.toInt())
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(1500L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12, 6f), Size(10, 5f), Size(8, 4f))
            .setPosition(-50f, binding.root.width + 50f, -50f, -50f)
            // 1 / 0.00125 ms per particle: 800 particles a second.
            .streamFor(800, 1000L)
    }
}
