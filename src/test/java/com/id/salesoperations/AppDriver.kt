package com.id.salesoperations

import com.id.salesoperations.ui.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the stand-in backend, launches the app at its login
 * screen and performs the steps of -Ddriver="...", separated by ';':
 * type <id> <text> | click <id> | menu <id> | pick <id> <text> | back | wait <ms> | show | shot <png>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDriver {
    @Test fun drive() {
        val server = startBackend()
        val ui = Ui().launch(LoginActivity::class.java)
        for (step in System.getProperty("driver", "show").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $step")
            val p = step.split(" ", limit = 3)
            when (p[0]) {
                "type" -> ui.type(p[1], p.getOrElse(2) { "" })
                "click" -> ui.click(p[1])
                "menu" -> ui.menu(p[1])
                "pick" -> ui.pick(p[1], p[2])
                "back" -> ui.back()
                "wait" -> ui.idle(p[1].toLong())
                "show" -> ui.show()
                "shot" -> ui.shot(p[1])
                else -> println("  unknown step")
            }
        }
        server.stop()
    }
}
